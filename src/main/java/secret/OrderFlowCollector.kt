package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.cashpayment.CashPaymentResponseData
import com.oblavan.order.viewmodels.OrderViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the paired cash-payment results after a reservation: once both have loaded, the order
 * is refetched and the cash-payment result dialog shown; while either is loading nothing happens.
 */
class OrderFlowCollector(
    private val viewModel: OrderViewModel,
    private val mode: Int
) : FlowCollector<Pair<Resource<CashPaymentResponseData>, Resource<CashPaymentAmountResponse>>> {
    override suspend fun emit(
        value: Pair<Resource<CashPaymentResponseData>, Resource<CashPaymentAmountResponse>>
    ) {
        val (summary, amount) = value
        if (summary.status == Resource.Status.LOADING || amount.status == Resource.Status.LOADING) return
        OrderViewModel.fetchPedido(viewModel)
        viewModel.showCashPaymentResultDialog(summary.data?.data, amount.data)
    }
}
