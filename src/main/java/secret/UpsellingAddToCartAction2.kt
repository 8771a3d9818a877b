/*
 * Passes the clicked product and its event section to the view model's upselling add-to-cart call,
 * along with an UpsellingAddToCartAction built from the same intent.
 */
package secret

import com.oblavan.order.intents.OrderIntent
import com.oblavan.order.viewmodels.OrderViewModel

/**
 * Adds an upselling product to the cart.
 */
class UpsellingAddToCartAction2(
  private val viewModel: OrderViewModel,
  private val intent: OrderIntent
) {
  suspend operator fun invoke() {
    // The cast throws ClassCastException unless intent is an UpsellingAddToCartClick.
    viewModel.addToCartUpsellingProduct(
      (intent as com.oblavan.order.intents.OrderIntent.UpsellingAddToCartClick).product,
      intent.eventSection,
      UpsellingAddToCartAction(intent)
    )
  }
}
