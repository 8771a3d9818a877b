/*
 * Turns each add-to-cart callback call into one HomeIntent.AddToCart passed to the stored handler.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.home.intent.HomeIntent

/** Sends an add-to-cart intent for the product and quantity to [onIntent]. */
public class AddToCartLambda6(public val onIntent: (HomeIntent) -> Unit) : (Product, Int, List<ProductCUVOpcion>?, () -> Unit) -> Unit {
  override fun invoke(product: Product, quantity: Int, list: List<ProductCUVOpcion>?, onSuccess: () -> Unit) {
    // The flag is fixed to true, and the options list (null included) and onSuccess pass through
    // without being called here.
    val cart = HomeIntent.AddToCart(product, quantity, true, list, onSuccess)
    onIntent.invoke(cart)
  }
}
