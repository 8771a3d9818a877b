package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.cashpayment.CashPaymentResponseData
import com.oblavan.order.viewmodels.OrderViewModel

/**
 * Pairs the cash-payment summary with the calculated cash-payment amount, one emission of each,
 * for the order view model.
 */
class CashPaymentZipTransform(
    private val viewModel: OrderViewModel,
    private val unused: Any?
) : suspend (Resource<CashPaymentResponseData>, Resource<CashPaymentAmountResponse>) ->
    Pair<Resource<CashPaymentResponseData>, Resource<CashPaymentAmountResponse>> {
    override suspend fun invoke(
        summary: Resource<CashPaymentResponseData>,
        amount: Resource<CashPaymentAmountResponse>
    ) = summary to amount
}
