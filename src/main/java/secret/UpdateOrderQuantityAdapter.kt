/*
 * Turns a new quantity into an update-quantity intent for a fixed item index and hands that intent
 * to the callback.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent

class UpdateOrderQuantityAdapter(
    private val callback: (PendingOrdersIntent.UpdateOrderQuantity) -> Unit,
    private val itemIndex: Int
) : Function1<Int, Unit> {
    override fun invoke(newQuantity: Int) {
        callback(
            PendingOrdersIntent.UpdateOrderQuantity(
                index = itemIndex,
                quantity = newQuantity
            )
        )
    }
}
