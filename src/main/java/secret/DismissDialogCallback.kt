/*
 * A no-argument callback that sends PendingOrdersIntent.DismissDialog to the handler passed in at
 * construction.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent

internal class DismissDialogCallback(
    private val onDismiss: (PendingOrdersIntent) -> Unit
) : () -> Unit {

    override fun invoke() = onDismiss(PendingOrdersIntent.DismissDialog)
}
