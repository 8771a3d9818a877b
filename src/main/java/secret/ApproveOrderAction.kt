/*
 * Builds an ApproveOder intent from the stored isApproved flag with an empty second argument and
 * passes it to onApprove.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent

internal class ApproveOrderAction(
    private val onApprove: (PendingOrdersIntent.ApproveOder) -> Unit,
    private val isApproved: kotlin.Boolean
) : () -> Unit {
    override fun invoke() {
        val intent = PendingOrdersIntent.ApproveOder(isApproved, "")
        onApprove.invoke(intent)
    }
}
