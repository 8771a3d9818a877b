/*
 * Turns a tapped product into a navigation intent to its details screen, reusing one source tag
 * and list response for every product.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.home.pdp.intent.ProductDetailsIntent

class ProductNavigationLambda(
    val onNavigate: (ProductDetailsIntent.NavigateToPDPScreen) -> Unit,
    val sourceTag: String,
    val listResponse: ProductListResponseData,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        onNavigate(ProductDetailsIntent.NavigateToPDPScreen(
            product,
            sourceTag,
            false,
            CommonExtensions.getValueOrFalse(listResponse.stock?.not()) && !listResponse.notifyMeFlag
        ))
    }
}
