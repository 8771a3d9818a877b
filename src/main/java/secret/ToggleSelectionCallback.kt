/*
 * Adapts a Boolean listener so that each call sends a ToggleSelection intent carrying that
 * Boolean.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent

class ToggleSelectionCallback(private val callback: (PendingOrdersIntent.ToggleSelection) -> Unit) : Function1<Boolean, Unit> {
    override operator fun invoke(selected: Boolean) {
        callback(PendingOrdersIntent.ToggleSelection(selected))
    }
}
