/*
 * Records a newly selected image index on the product details model, then sends that same model
 * out as a view state update.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent
import com.oblavan.home.pdp.model.ProductDetailsDataModel

class ProductImageIndexUpdater(
    private val productModel: ProductDetailsDataModel,
    private val onStateUpdate: (ProductDetailsIntent.UpdateViewState) -> Unit,
) : (Int) -> Unit {
    override fun invoke(imageIndex: Int) {
        // The index has to be set first, because the intent carries the model object itself.
        productModel.imageIndex = imageIndex
        onStateUpdate.invoke(ProductDetailsIntent.UpdateViewState(productModel, true))
    }
}
