/*
 * Reducer that switches product details to the loaded state, hides the loader and reads its data
 * from the view model when invoked.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsViewState
import com.oblavan.home.pdp.intent.ProductDetailsViewStates
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel

class ProductDetailsLoadedReducer2(private val viewModel: ProductDetailsViewModel) :
    Function1<ProductDetailsViewState, ProductDetailsViewState> {
    override fun invoke(state: ProductDetailsViewState): ProductDetailsViewState {
        // copy keeps every other field of the state unchanged.
        return state.copy(
            productDetailsViewState = ProductDetailsViewStates.LoadedData(
                showLoader = false,
                data = viewModel.mutableProductDetails.value
            )
        )
    }
}
