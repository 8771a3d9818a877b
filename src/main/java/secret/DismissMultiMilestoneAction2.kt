/*
 * Sends the dismiss-multi-milestone intent to the given event handler each time it is invoked.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class DismissMultiMilestoneAction2(
    val onEvent: (OrderIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OrderIntent.DismissMultiMilestone)
    }
}
