/*
 * Shared Event callback that ignores its argument and does nothing.
 */
package secret

import com.oblavan.capabilities.remoteconfig.data.Event

object EventIgnoringAction : Function1<Event, Unit> {
    override fun invoke(p0: Event) {
    }
}
