/*
 * Starts an alternative replacement check for one order: it turns the view model's loading state
 * on, then hands the campaign and order id to the use case with separate success and error
 * callbacks.
 */
package secret

import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.order.viewmodels.OrderViewModel

class AlternativeReplacementCall(
    val viewModel: OrderViewModel,
    val orderId: String
) {
    suspend operator fun invoke() {
        viewModel.setLoadingState(true)
        viewModel.alternativeReplacementUseCase.checkAlternativeReplacement(
            alternativeReplacementRequestParams = AlternativeReplacementRequestParams(
                viewModel.consultoraUtils.campaign.toString(),
                orderId
            ),
            onSuccess = OrderViewModelCallback(viewModel, 7),
            onError = OrderViewModelCallback(viewModel, 8)
        )
    }
}
