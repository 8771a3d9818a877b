package secret

import com.oblavan.home.pdp.intent.ProductDetailsViewState
import com.oblavan.home.pdp.intent.ProductDetailsViewStates
import com.oblavan.home.pdp.model.ProductDetailsDataModel

private class ProductDetailsLoadedUpdater(
    private val model: ProductDetailsDataModel
) : (ProductDetailsViewState) -> ProductDetailsViewState {
    /**
     * Sets LoadedData with the model and default flags; only
     * productDetailsViewState is replaced, and copy keeps the other fields.
     */
    override fun invoke(state: ProductDetailsViewState): ProductDetailsViewState =
        state.copy(
            productDetailsViewState = ProductDetailsViewStates.LoadedData(
                data = model
            )
        )
}
