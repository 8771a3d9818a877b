/*
 * Builds a log text for an order item: kind 0 reports only its unit price, and any other kind
 * prints the whole item.
 */
package secret

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

class OrderItemDescriber(
    private val orderItem: OrderListItem,
    private val kind: Int,
) : Function0<String> {
    override fun invoke(): String = when (kind) {
        0 -> "Product unitPrice is ${orderItem.unitPrice}"

        else -> "orderListItem_componentes: $orderItem"
    }
}
