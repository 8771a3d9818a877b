package secret

import androidx.lifecycle.viewModelScope
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlinx.coroutines.launch

/**
 * Runs once the alternative-replacement check has answered: updates the cart with the chosen
 * options through [CartUpdateCall], as a plain (not replacement) update.
 */
class QuickViewOptionsCallback(
    private val tag: Int,
    private val viewModel: QuickViewViewModel,
    private val options: List<ProductCUVOpcion>,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = CartUpdateCall(viewModel, options, false))
    }
}
