/*
 * Suspending action that calls the quick-view model's addProductFromCheckout with the held item,
 * order id, force flag and callback, plus a label string.
 */
package secret

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

import kotlinx.coroutines.CoroutineScope

class QuickViewLoader2(
    val analyticsIntent: Boolean,
    val upsellCopy: String,
    val model: QuickViewViewModel,
    val item: OrderListItem,
    val orderId: Int,
    val force: Boolean,
    val onPause: () -> Unit
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        var copy = upsellCopy
        // When analyticsIntent is true the suffix is appended, e.g. "upsell" becomes "upsell ::
        // reemplazo"; otherwise the copy is passed unchanged.
        if (analyticsIntent) {
            copy = copy + " :: reemplazo"
        }
        model.addProductFromCheckout(
            item,
            orderId,
            copy,
            force,
            onPause,
        )
    }
}
