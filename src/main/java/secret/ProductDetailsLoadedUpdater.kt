package secret

import com.oblavan.home.pdp.intent.ProductDetailsViewState
import com.oblavan.home.pdp.intent.ProductDetailsViewStates
import com.oblavan.home.pdp.model.ProductDetailsDataModel

private class ProductDetailsLoadedUpdater(
    private val model: ProductDetailsDataModel
) : (ProductDetailsViewState) -> ProductDetailsViewState {
    /**
     * Always sets isProductOutsideMaxSubPCBLimit to false, whatever the model holds; only
     * productDetailsViewState is replaced, and copy keeps the other fields.
     */
    override fun invoke(state: ProductDetailsViewState): ProductDetailsViewState =
        state.copy(
            productDetailsViewState = ProductDetailsViewStates.LoadedData(
                isProductOutsideMaxSubPCBLimit = false,
                model = model
            )
        )
}
