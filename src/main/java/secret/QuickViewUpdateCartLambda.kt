/*
 * Suspending block that forwards the options of an update-cart intent to the view model. The
 * intent must be an UpdateCart, because it is cast before its options are read.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlinx.coroutines.CoroutineScope

internal class QuickViewUpdateCartLambda(
    private val viewModel: QuickViewViewModel,
    private val intent: QuickViewIntent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateCart((intent as QuickViewIntent.UpdateCart).listOfOptions)
    }
}
