/*
 * Removes the intent's product from the cart through the view model. It uses the intent's count as
 * the starting quantity and a RemoveFromCartAction over the same intent as the callback.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.viewmodels.HomeViewModel

class RemoveFromCartAction2(
    private val viewModel: HomeViewModel,
    private val intent: HomeIntent
) {
    suspend operator fun invoke() {

        val removeFromCartIntent = intent as HomeIntent.RemoveFromCart
        viewModel.removeProductFromCart(
            product = removeFromCartIntent.product,
            fromQuantity = removeFromCartIntent.count,
            onRemove = RemoveFromCartAction(intent)
        )
    }
}
