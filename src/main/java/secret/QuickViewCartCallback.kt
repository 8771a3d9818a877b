package secret

import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.viewModels.QuickViewViewModel

/**
 * Cart callback of the quick view: every mode switches the loader off; mode 6 (the product was
 * updated from the quick view) also closes the quick view.
 */
class QuickViewCartCallback(
    private val viewModel: QuickViewViewModel,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadingState.value = false
        if (mode == 6) viewModel.performAction(QuickViewIntent.NavigateToPreviousScreen)
    }
}
