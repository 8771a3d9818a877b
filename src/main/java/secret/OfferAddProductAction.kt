/*
 * Adds a product through the offer view model and marks the product name when the product is a
 * replacement.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.offers.viewmodels.OfferViewModel

class OfferAddProductAction(
    private val viewModel: OfferViewModel,
    private val product: Product,
    private val productList: List<Product>,
    private val position: Int,
    private val isReplacement: Boolean,
    private val productName: String,
    private val isFeatured: Boolean,
    private val onComplete: () -> Unit,
) {
    suspend operator fun invoke() {
        // For example, productName "Milk" with isReplacement true becomes "Milk :: reemplazo";
        // otherwise the name passes through unchanged.
        val name = if (isReplacement) {
            "$productName :: reemplazo"
        } else {
            productName
        }

        // onComplete is only passed on to the view model and is not called here.
        viewModel.addProduct(
            product,
            productList,
            position,
            name,
            isFeatured,
            onComplete
        )
    }
}
