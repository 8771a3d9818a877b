/*
 * Handles an out-of-stock answer by storing it on the search view model. It then starts the
 * complete-order flow with the captured product, list, index, label and flags, passing onDone as
 * the completion callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OutOfStockLambda(
    private val viewModel: SearchLandingViewModel,
    private val product: Product,
    private val items: List<Product>,
    private val index: Int,
    private val label: String,
    private val flagOne: Boolean,
    private val flagTwo: Boolean,
    private val onDone: () -> Unit
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        viewModel.outOfStock = value
        // outOfStock is set synchronously before this launch, and the order call then runs on a
        // newly created IO-dispatcher scope.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.onCompleteOrderClicked(
                product,
                items,
                index,
                isOutOf = value,
                startUrl = label,
                pais = flagOne,
                internacional = flagTwo,
                completeOrderCallback = onDone
            )
        }
    }
}
