package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.intent.HomeIntent

/** Sends an add-to-cart intent for the product and quantity to [onIntent]. */
public class AddToCartLambda6(public val onIntent: Function1<Any?, Unit>) : (Product, Int, List<*>?, () -> Unit) -> Unit {
  override fun invoke(product: Product, quantity: Int, list: List<*>?, onSuccess: () -> Unit) {
    // The third argument is always true; [onSuccess] is only passed on, wrapped, not invoked here.
    val cart = HomeIntent.AddToCart(product, quantity, true, list, CartCallbackWrapper(onSuccess, 12))
    onIntent.invoke(cart)
  }
}
