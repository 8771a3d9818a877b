/*
 * Callback that requests showing the reject order dialog, sending ShowRejectOderDialog with its
 * flag true.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent

class RejectOrderDialogLambda(
    val onShowDialog: (PendingOrdersIntent.ShowRejectOderDialog) -> Unit
) : () -> Unit  {
    override fun invoke() {
        onShowDialog(PendingOrdersIntent.ShowRejectOderDialog(true))
    }
}
