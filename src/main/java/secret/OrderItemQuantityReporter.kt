/*
 * Passes an order item's quantity to an optional callback, using zero when absent.
 */
package secret

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

fun reportOrderItemQuantity(
    onCartAdded: ((Int) -> Unit)?,
    item: OrderListItem,
) {
    onCartAdded?.invoke(item.cantidad ?: 0)
}
