/*
 * Forwards a carousel add-to-cart event to the onUpdate callback as intents. Each call first
 * copies the PDP-origin checkout flag into CheckoutUtils.isCheckoutGanaSection. It then sends an
 * UpdateCartProductCarousel intent carrying the product, the number and the related items. A
 * suggestive replacement log intent may follow, depending on the stock and notify flags of the
 * response data captured at construction.
 */
package secret

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.CheckoutUtils
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.home.pdp.intent.ProductDetailsIntent

class CarouselUpdateHandler(
    private val onUpdate: (ProductDetailsIntent) -> Unit,
    private val section: String,
    private val data: ProductListResponseData,
) : (Int, Product, List<ProductCUVOpcion>?) -> Unit {
    override fun invoke(intValue: Int, product: Product, relatedProductItems: List<ProductCUVOpcion>?) {
        // This runs before onUpdate, so anything that reads isCheckoutGanaSection while handling
        // the intent sees the copied value.
        CheckoutUtils.isCheckoutGanaSection = CheckoutUtils.isPdpCalledFromCheckoutGanaSection
        onUpdate(
            ProductDetailsIntent.UpdateCartProductCarousel(
                product,
                intValue,
                true,
                relatedProductItems,
                section
            )
        )
        // Log a suggested replacement when the product is out of stock and no notification was requested
        if (CommonExtensions.getValueOrFalse(data.stock?.not()) && !data.notifyMeFlag) {
            // It is sent after the cart-update intent, so onUpdate always receives the two intents
            // in that order.
            onUpdate(ProductDetailsIntent.SuggestiveReplacementLog(data.cuv, product, true))
        }
    }
}
