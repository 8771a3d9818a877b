/*
 * Coroutine body that requests reservation data for a query and collects the resulting flow with
 * ReservationDataCollector, which gets the view model and the refresh flag.
 */
package secret

import com.oblavan.common.model.orderlist.pedidoget.ReservationGetRequestQuery
import com.oblavan.order.viewmodels.OrderViewModel
import kotlinx.coroutines.CoroutineScope

class ReservationDataLoader(
    private val viewModel: OrderViewModel,
    private val query: ReservationGetRequestQuery,
    private val refresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.reservationDataUseCase.getReservationData(query)
        // collect suspends until the flow completes, so this body lasts until every emission has
        // been handled.
        flow.collect(ReservationDataCollector(viewModel, refresh))
    }
}
