/*
 * Reducer that returns a copy of the previous view state with its nested state replaced by
 * InitialLoading with the loader shown, leaving every other field unchanged.
 */
package secret

import com.oblavan.order.discountscale.intents.DiscountScaleViewState
import com.oblavan.order.discountscale.intents.DiscountScaleViewStates

object DiscountScaleInitialLoadingReducer :
    (DiscountScaleViewState) -> DiscountScaleViewState {
    override fun invoke(previousState: DiscountScaleViewState): DiscountScaleViewState =
        previousState.copy(discountScaleViewState = DiscountScaleViewStates.InitialLoading(showLoader = true))
}
