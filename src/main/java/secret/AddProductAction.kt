/*
 * Holds the arguments for adding a product and, when run, passes them to the HomeViewModel's
 * addProduct in one suspending call, tagging the name for repeat orders.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.home.viewmodels.HomeViewModel

internal class AddProductAction(
    private val isRepeatOrder: Boolean,
    private val productName: String,
    private val viewModel: HomeViewModel,
    private val product: Product,
    private val quantity: Int,
    private val alert: Boolean,
    private val screenType: List<ProductCUVOpcion>?,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke() {
        // For a repeat order, "Milk" becomes "Milk :: reemplazo"; otherwise the name is used
        // unchanged.
        val finalProductName = if (isRepeatOrder) "$productName :: reemplazo" else productName
        viewModel.addProduct(
            product,
            quantity,
            alert,
            finalProductName,
            screenType,
            onSuccess
        )
    }
}
