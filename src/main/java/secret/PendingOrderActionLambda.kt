/*
 * Suspending order action: in undo mode it asks the view model's undo use case to undo the
 * reservation for this order, passing two callbacks; otherwise it approves the selected products
 * of that order.
 */
package secret

import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel
import kotlinx.coroutines.CoroutineScope

class PendingOrderActionLambda(private val undoMode: Boolean,private val viewModel : PendingOrdersViewModel,private val orderId : String) : suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        if (undoMode) {
            viewModel.undoReservedOrderUseCase.undoReserveOrder(
                false,
                OrderIdCallback(8, viewModel, orderId),
                ViewModelCallback(viewModel, 22)
            )
        } else {
            viewModel.approveSelectedProducts(orderId)
        }
    }
}
