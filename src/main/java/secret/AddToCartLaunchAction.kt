/*
 * Turns an add-to-cart request made from checkout into a no-argument callback that, when called,
 * starts the add on a background coroutine and reports the outcome through the supplied success or
 * failure callback.
 */
package secret

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.common.usecase.addtocart.AddProductFromCheckoutSuspend
import com.oblavan.common.usecase.addtocart.AddToCartUseCaseImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddToCartLaunchAction(private val useCase: AddToCartUseCaseImpl, private val item: OrderListItem, private val minQuantity: Int, private val maxQuantity: Int, private val step: Int, private val sku: String, private val isGift: Boolean, private val onSuccess: (Any?) -> Unit, private val onFailure: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Each call builds its own scope on the IO dispatcher, so repeated calls start separate
        // coroutines.
        CoroutineScope(Dispatchers.IO).launch(block = AddProductFromCheckoutSuspend(useCase, item, minQuantity, maxQuantity, step, sku, isGift, onSuccess, onFailure))
    }
}
