/*
 * Sets loading, asks the use case to undo the reserved order, and refreshes the order on success
 * and on error alike.
 */
package secret

import com.oblavan.order.viewmodels.OrderViewModel

class UndoReserveOrderCoroutine(
    val viewModel: OrderViewModel,
) {
    suspend operator fun invoke() {
        viewModel.setLoadingState(true)

        viewModel.undoReservedOrderUseCase.undoReserveOrder(
            onSuccess = {
                viewModel.refreshOrder()
            },
            onError = {
                viewModel.refreshOrder()
            }
        )
    }
}
