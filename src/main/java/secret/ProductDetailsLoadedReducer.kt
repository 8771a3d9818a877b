/*
 * A state reducer that switches the product details view state to LoadedData and keeps every other
 * field of the state through copy.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsViewState
import com.oblavan.home.pdp.intent.ProductDetailsViewStates
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

class ProductDetailsLoadedReducer(
    private val viewModel: ProductDetailsViewModel,
) : (ProductDetailsViewState) -> ProductDetailsViewState {
    override fun invoke(state: ProductDetailsViewState): ProductDetailsViewState {
        // The product details are read from the view model at the moment the reducer runs, and
        // showLoader is set to true.
        return state.copy(
            productDetailsViewState =
                ProductDetailsViewStates.LoadedData(
                    showLoader = true,
                    data = viewModel.mutableProductDetails.value,
                ),
        )
    }
}
