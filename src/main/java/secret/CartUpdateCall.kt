/*
 * Suspending action that passes the held product options and force flag to the quick-view model's
 * updateCartFromPdp.
 */
package secret

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

import kotlinx.coroutines.CoroutineScope

class CartUpdateCall(
    val model: QuickViewViewModel,
    val items: List<ProductCUVOpcion>,
    val force: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.updateCartFromPdp(items, force)
    }
}
