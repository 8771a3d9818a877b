package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.orderlist.pedidoget.ReservationData
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the order's reservation data in the screen model; with refresh the screen is emitted
 * again.
 */
class ReservationDataCollector(
    private val viewModel: OrderViewModel,
    private val refresh: Boolean
) : FlowCollector<Resource<ReservationData>> {
    override suspend fun emit(value: Resource<ReservationData>) {
        if (value.status != Resource.Status.SUCCESS) return
        orderScreenDataModel = orderScreenDataModel.copy(reservationData = value.data ?: return)
        if (refresh) viewModel.updateScreenContent(orderScreenDataModel)
    }
}
