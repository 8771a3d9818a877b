package secret

import com.oblavan.common.model.alternativereplacement.request.AlternativeReplacementRequestParams
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.quickview.model.QuickViewDataModel
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * loadingState is set before the request. quickViewData must hold a QuickViewDataModel or the cast
 * throws. The request uses origenPedidoWeb, while the origin parameter only travels with the
 * effect.
 */
internal fun CheckAlternativeReplacement(
    quantity: Int,
    item: OrderListItem,
    viewModel: QuickViewViewModel,
    origin: String,
    callback: () -> Unit,
    flag: Boolean
): suspend CoroutineScope.() -> Unit = {
    viewModel.loadingState.value = true
    viewModel.alternativeReplacementUseCase.checkAlternativeReplacement(
        requestParams = AlternativeReplacementRequestParams(
            campaignId = viewModel.consultoraUtils.campaign.toString(),
            cuv = item.cuv.getValueOrEmpty()
        ),
        origin = (viewModel.quickViewData.value as QuickViewDataModel).productListResponseData.origenPedidoWeb,
        onHasAlternative = {
            viewModel.launchAction {
                // When an alternative exists, the quantity increase is handed to the screen with
                // the callback instead of done here.
                viewModel.effectFlow.emit(
                    QuickViewEffect.IncreaseNPProductQuantity(
                        item = item,
                        quantity = quantity,
                        origin = origin,
                        flag = flag,
                        callback = callback
                    )
                )
            }
        },
        onSuccess = { _, _ ->
            viewModel.launchAction {
                // On success only a toast is emitted, and both callback values are ignored.
                viewModel.effectFlow.emit(
                    QuickViewEffect.ShowToastFromResource(
                        messageStringResourceId = R.string.added_to_cart
                    )
                )
            }
        },
        onLoaderAction = {
            viewModel.launchAction {
                // Forwards loadingState's value as it is when this action runs.
                viewModel.reducer.sendEvent(
                    event = QuickViewEvent.UpdateLoadingFlag(
                        flag = viewModel.loadingState.value
                    )
                )
            }
        }
    )
}
