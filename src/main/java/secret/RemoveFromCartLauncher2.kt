/*
 * When invoked, starts a remove-from-cart request in a new coroutine scope on the IO dispatcher
 * and passes every constructor argument except branch unchanged to one of two coroutine bodies.
 * The scope is created for each call and not kept, and the returned Job is discarded, so this
 * class holds no handle to cancel the work it starts.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.removefromcart.response.RemoveFromCartResponse
import com.oblavan.common.usecase.removefromcart.RemoveFromCartUseCaseImpl
import com.oblavan.common.usecase.removefromcart.RemoveProductFromCartFestivalCoroutine
import com.oblavan.common.usecase.removefromcart.RemoveProductFromCartSectionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveFromCartLauncher2(
  private val useCase: RemoveFromCartUseCaseImpl,
  private val product: Product,
  private val cartItemId: String?,
  private val quantity: Int,
  private val sku: String?,
  private val onResult: (Resource<RemoveFromCartResponse>?) -> Unit,
  private val couponCode: String?,
  private val onDone: () -> Unit,
  private val branch: Int
) : () -> Unit {
  override fun invoke() {
    // A branch of 0 picks the section variant; any other value, including negatives, picks the
    // festival variant.
    when (branch) {
      0 -> CoroutineScope(Dispatchers.IO).launch(
        block = RemoveProductFromCartSectionCoroutine(useCase, product, cartItemId, quantity, sku, onResult, couponCode, onDone)
      )
      else -> CoroutineScope(Dispatchers.IO).launch(
        block = RemoveProductFromCartFestivalCoroutine(useCase, product, cartItemId, quantity, sku, onResult, couponCode, onDone)
      )
    }
  }
}
