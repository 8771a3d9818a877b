/*
 * Click callback that sends an OnViewMoreClick intent carrying its stored item id to the given
 * callback on every call.
 */
package secret

import com.oblavan.order.intents.OrderIntent

internal class ViewMoreClickAction(
    private val callback: Function1<OrderIntent, Unit>,
    private val itemId: String,
) : Function0<Unit> {
    override fun invoke() {
        callback(OrderIntent.OnViewMoreClick(itemId))
    }
}
