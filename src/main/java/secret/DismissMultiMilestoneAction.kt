/*
 * Forwards OrderIntent.DismissMultiMilestone to the given intent handler each time it runs.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class DismissMultiMilestoneAction(
    private val onIntent: (OrderIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(OrderIntent.DismissMultiMilestone)
    }
}
