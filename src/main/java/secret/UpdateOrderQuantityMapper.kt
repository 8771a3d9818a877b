package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent

/**
 * Turns a new quantity into an UpdateOrderQuantity intent, using purchaseOrderId as the index, and
 * sends it to onIntent. Invoking it with 3 sends quantity 3.
 */
class UpdateOrderQuantityMapper(
    private val onIntent: (PendingOrdersIntent) -> Unit,
    private val purchaseOrderId: Int,
) : (Int) -> Unit {
    override operator fun invoke(value: Int) =
        onIntent(
            PendingOrdersIntent.UpdateOrderQuantity(
                index = purchaseOrderId,
                quantity = value,
            )
        )
}
