/*
 * Adds a product to the order through the view model's addGanaProduct, first enriching products
 * whose group rule is BA or BS. For those, it turns loading on, fetches the search product details
 * and merges them into a new Product. Other products pass through unchanged, and the source string
 * gets a suffix before the hand-off when the add is recoverable.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.usecase.addtocart.mergeDataForCheckoutCarouselsProducts
import com.oblavan.order.viewmodels.OrderViewModel

suspend fun mergeProductCoroutine(
    product: Product,
    orderViewModel: OrderViewModel,
    isRecoverable: Boolean,
    recoverSource: String,
    index: Int,
    isSticky: Boolean,
    refProducts: List<Product>?,
    trackingSource: String,
    isTrackingFlag: Boolean,
    onAddToCartCompletion: (Any?) -> Unit,
) {
    var newProduct = product
    // The comparison ignores case, so "ba" or "Bs" also take the merge path.
    if (product.groupRules.equals("BA", true) || product.groupRules.equals("BS", true)) {
        orderViewModel.setLoading(true)
        val searchProductDetails = orderViewModel.getSearchProductDetails(product)
        newProduct = mergeDataForCheckoutCarouselsProducts(product, searchProductDetails, Product::class)
    }
    val finalSource = if (isRecoverable) {
        // For example, a recoverSource of "carousel" becomes "carousel :: reemplazo";
        // trackingSource is passed on untouched.
        recoverSource + " :: reemplazo"
    } else {
        recoverSource
    }
    orderViewModel.addGanaProduct(
        newProduct,
        index,
        finalSource,
        isSticky,
        refProducts,
        trackingSource,
        isTrackingFlag,
        onAddToCartCompletion,
    )
}
