/*
 * A no-argument callback that sends PendingOrdersIntent.DismissDialog to onDismiss on every call.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent

class DismissDialogAction(
    val onDismiss: (PendingOrdersIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss(PendingOrdersIntent.DismissDialog)
    }
}
