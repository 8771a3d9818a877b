/*
 * Adapts a reason string into a RejectDialogAnalytic intent by wrapping each reason before
 * forwarding it to onConfirm.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent

class RejectReasonCallback(private val onConfirm: (PendingOrdersIntent.RejectDialogAnalytic) -> Unit) : (String) -> Unit {
    override fun invoke(reason: String) {
        onConfirm(PendingOrdersIntent.RejectDialogAnalytic(reason))
    }
}
