/*
 * Each perform call sends the festival reward bottom sheet intent to the stored callback.
 */
package secret

import com.oblavan.order.intents.OrderIntent

class FestivalRewardSheetAction(
    private val onAction: (OrderIntent) -> Unit
) {
    fun perform() {
        onAction(OrderIntent.InvokeFestivalRewardBottomSheet)
    }
}
