/*
 * Publishes true on FinishActivityChannel every time it is invoked.
 */
package secret

import com.oblavan.core.interactions.session.FinishActivityChannel

object FinishActivityAction : () -> Unit {
    override fun invoke() {
        FinishActivityChannel.publish(true)
    }
}
