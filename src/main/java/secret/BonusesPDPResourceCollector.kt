/*
 * Turns each emission of a product resource flow into a screen update or a cart addition on the
 * given view model. While loading, the current screen data is redrawn with the loading flag set. A
 * successful response whose code matches "0000" hands its product to the view model's add-to-cart
 * use case. Other outcomes redraw the screen data without the loading flag.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPIntent
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.pedidoproductdata.PedidoProductResponse

import kotlinx.coroutines.flow.FlowCollector

class BonusesPDPResourceCollector(
    private val viewModel: BonusesPDPViewModel,
    private val intent: BonusesPDPIntent
) : FlowCollector<Resource<PedidoProductResponse>> {
    override suspend fun emit(resource: Resource<PedidoProductResponse>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                viewModel.renderBonusPDPScreen(viewModel.screenData, isLoading = true)
            }
            Resource.Status.SUCCESS -> {
                // The match ignores case. When data is null the code is null, so the check is
                // false and the else branch runs.
                if (resource.data?.code.equals("0000", true)) {
                    // If the code matches but the inner data is null, no render call is made here.
                    resource.data?.data?.let {
                        // AddPrizeToCartClick receives the view model and intent and runs on
                        // success; on error the screen is redrawn without loading.
                        viewModel.addToCartUseCase.addProductToCartFromBonuses(
                            product = it,
                            eventSection = "",
                            onSuccess = AddPrizeToCartClick(viewModel, intent),
                            onError = { viewModel.renderBonusPDPScreen(viewModel.screenData) }
                        )
                    }
                } else {
                    viewModel.renderBonusPDPScreen(viewModel.screenData)
                }
            }
            Resource.Status.ERROR -> {
                viewModel.renderBonusPDPScreen(viewModel.screenData)
            }
            else -> {
                viewModel.renderBonusPDPScreen(viewModel.screenData)
            }
        }
    }
}
