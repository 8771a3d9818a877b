/*
 * Reducer that receives a screen data model at construction. It maps a DiscountScaleViewState to a
 * copy whose discountScaleViewState is LoadedData, and every other field of the old state is kept.
 */
package secret

import com.oblavan.order.discountscale.intents.DiscountScaleViewState
import com.oblavan.order.discountscale.intents.DiscountScaleViewStates
import com.oblavan.order.discountscale.models.DiscountScaleScreenDataModel

class DiscountScaleLoadedReducer(
    val dataModel: DiscountScaleScreenDataModel) :
    Function1<DiscountScaleViewState, DiscountScaleViewState> {
    /**
     * Copies the old state and switches it to loaded data.
     */
    override operator fun invoke(oldState: DiscountScaleViewState): DiscountScaleViewState {
        // The same dataModel instance is placed in every state this reducer returns.
        return oldState.copy(discountScaleViewState = DiscountScaleViewStates.LoadedData(data = dataModel))
    }
}
