/*
 * Suspend action that passes a product, its position, the checked flag, the pending options and
 * the origin to the product details view model's updateCartProduct. The coroutine scope it
 * receives is not used, and the captured values are passed on unchanged.
 */
package secret

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.pdp.viewModels.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope

public class UpdateCartProductAction(
    public val viewModel: ProductDetailsViewModel,
    public val product: Product,
    public val position: Int,
    public val checked: Boolean,
    public val pendingItems: List<ProductCUVOpcion>?,
    public val origin: String
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.updateCartProduct(product, position, checked, pendingItems, origin)
  }
}
