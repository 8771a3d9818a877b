/*
 * Reacts to the outcome of two cash-payment requests. When both succeed, it shows the result
 * dialog and then refreshes the order through OrderViewModel.fetchPedido. When only one succeeds,
 * it only refreshes, and when both fail it does nothing.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.order.models.cashpayment.CashPaymentAmountResponse
import com.oblavan.order.models.cashpayment.CashPaymentResponseData
import com.oblavan.order.viewmodels.OrderViewModel

class CashPaymentResultHandler(
	private val viewModel: OrderViewModel
) {
	fun handle(
		resourceData: Resource<*>,
		resourceAmount: Resource<*>
	) {
		if (resourceData.status == Resource.Status.SUCCESS &&
			resourceAmount.status == Resource.Status.SUCCESS
		) {
			// Unchecked cast: a payload of another type throws, while a null payload reaches the
			// dialog as null.
			val cashData = resourceData.data as CashPaymentResponseData?
			viewModel.showCashPaymentResultDialog(
				cashData?.data,
				resourceAmount.data as CashPaymentAmountResponse?
			)
			OrderViewModel.fetchPedido(viewModel)
		} else if (resourceData.status == Resource.Status.SUCCESS ||
			resourceAmount.status == Resource.Status.SUCCESS
		) {
			OrderViewModel.fetchPedido(viewModel)
		}
	}
}
