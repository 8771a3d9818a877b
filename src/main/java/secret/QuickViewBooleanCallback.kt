package secret

import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

/**
 * Success callback of removing the quick-view product from the cart: switches the loader off and
 * closes the quick view, whether or not the removal came from a replacement.
 */
class QuickViewBooleanCallback(
    private val viewModel: QuickViewViewModel,
    private val isFromReplacement: Boolean,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadingState.value = false
        viewModel.performAction(QuickViewIntent.NavigateToPreviousScreen)
    }
}
