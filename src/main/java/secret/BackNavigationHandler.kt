package secret

import com.oblavan.order.discountscale.intents.DiscountScaleIntent

/**
 * Back press on the discount scale screen: sends NavigateBack to the screen's intent handler.
 */
class BackNavigationHandler(
    private val userIntent: (DiscountScaleIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        userIntent(DiscountScaleIntent.NavigateBack)
    }
}
