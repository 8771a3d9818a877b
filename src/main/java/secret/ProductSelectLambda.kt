package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent

/**
 * Checkbox of the product row at [index] in the pending orders list: selects or unselects it.
 */
class ProductSelectLambda(
    private val onOrderAction: (PendingOrdersIntent) -> Unit,
    private val index: Int
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        onOrderAction(PendingOrdersIntent.SelectOrder(index, selected))
    }
}
