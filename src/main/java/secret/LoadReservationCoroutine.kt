/*
 * Starts the order reservation and feeds each emitted result to a ReservationResultCollector bound
 * to the same view model, suspending until the flow completes.
 */
package secret

import com.oblavan.order.viewmodels.OrderViewModel

internal class LoadReservationCoroutine(private val viewModel: OrderViewModel) {

    suspend fun load() {
        viewModel.reserveOrderUseCase
            .reserveOrder()
            .collect(ReservationResultCollector(viewModel))
    }
}
