/*
 * Suspend block that asks the order view model's alternative-replacement use case to check one
 * order item. The request is built from the current campaign, turned into a string, and the item's
 * cuv. The item's web order origin is passed along too. The reply and the two update hooks go to
 * lambda objects that carry the view model, item, position, dialog flag and the caller's success
 * and failure callbacks.
 */
package secret

import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.viewmodels.OrderViewModel
import kotlinx.coroutines.CoroutineScope

class AlternativeReplacementCheck(
    private val viewModel: OrderViewModel,
    private val item: OrderListItem,
    private val position: Int,
    private val showDialog: Boolean,
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.alternativeReplacementUseCase.checkAlternativeReplacement(
            alternativeReplacementRequestParams = AlternativeReplacementRequestParams(
                viewModel.consultoraUtils.campaign.toString(),
                item.cuv.getValueOrEmpty(),
            ),
            origenPedidoWeb = item.origenPedidoWeb,
            onReplacementData = LaunchActionLambda(viewModel, item, position, showDialog, onSuccess, onFailure, 2),
            updateState = OrderRefreshLambda(viewModel, 11),
            sendFpApi = OrderRefreshLambda(viewModel, 12),
        )
    }
}
