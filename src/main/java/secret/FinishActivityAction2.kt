/*
 * Publishes true on FinishActivityChannel each time this is invoked.
 */
package secret

import com.oblavan.core.interactions.session.FinishActivityChannel

object FinishActivityAction2 : () -> Unit {

    override fun invoke() {
        FinishActivityChannel.publish(true)
    }
}
