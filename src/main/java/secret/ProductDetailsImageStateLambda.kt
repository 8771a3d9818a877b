/*
 * Reducer holding product details data. Applying it returns a copy of the view state whose
 * product-details sub-state becomes ImageData carrying that data with the loader hidden.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsViewState
import com.oblavan.home.pdp.intent.ProductDetailsViewStates
import com.oblavan.home.pdp.model.ProductDetailsDataModel

class ProductDetailsImageStateLambda(
    val data: ProductDetailsDataModel
) : Function1<ProductDetailsViewState, ProductDetailsViewState> {
    override fun invoke(state: ProductDetailsViewState): ProductDetailsViewState {
        return state.copy(
            productDetailsViewState = ProductDetailsViewStates.ImageData(
                showLoader = false,
                data = data
            )
        )
    }
}
