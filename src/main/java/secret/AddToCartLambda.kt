/*
 * Turns an add-to-cart call with a product, quantity and optional option list into an order intent
 * that carries the current analytics screen path, and hands that intent to onAddToCart.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.order.intents.OrderIntent
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion

class AddToCartLambda(val component: AnalyticsSections.Component, val onAddToCart: (OrderIntent) -> Unit) : (Product, Int, List<ProductCUVOpcion>?, () -> Unit) -> Unit {
    override fun invoke(product: Product, quantity: Int, listOfOptions: List<ProductCUVOpcion>?, onSuccess: () -> Unit) {
        // The path is looked up again on every call, so it reflects the section stack at the
        // moment of adding.
        val screenPath = AnalyticsSectionStack.getAnalyticSectionWithSuffix(this.component)
        // onSuccess is not run here. It travels inside the intent, wrapped in IndexedInvoker.
        onAddToCart.invoke(OrderIntent.GanaAddToCart(product, quantity, true, screenPath, null, listOfOptions, false, IndexedInvoker(onSuccess, 17)))
    }
}
