/*
 * Collects a flow of product lookup results and, on success, adds the returned product to the cart
 * through the view model's add-to-cart use case. Before that call, the payload gets a fixed
 * order-origin value and its analytics quantities are set to 1. The constructor's quantity is what
 * the use case receives as the cart quantity. Statuses other than SUCCESS are only logged.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.common.model.pedidoproductdata.PedidoProductResponse
import com.oblavan.core.logger.Logger
import com.oblavan.home.viewmodels.HomeViewModel

import kotlinx.coroutines.flow.FlowCollector

class AddToCartFlowCollector2(
    private val viewModel: HomeViewModel,
    private val quantity: Int
) : FlowCollector<Resource<PedidoProductResponse>> {

    override suspend fun emit(value: Resource<PedidoProductResponse>) {
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // If either data level is null, the chain stops and nothing is added or reported.
                value.data?.data?.apply {
                    origenPedidoWeb = "7013327"
                }?.also {
                    it.analytics.quantity = 1
                    // Only the first analytics component, if any, gets quantity 1.
                    it.componentesAnalytics.firstOrNull()
                        ?.apply {
                            this.quantity = 1
                        }
                }?.let {
                    viewModel.addToCartUseCase.addProductToCartForCommercialProduct(
                        it,
                        quantity.toString(),
                        "home :: oportunidad unica :: pop up",
                        true,
                        {
                            // Copies the current screen state so only these three fields change;
                            // the success text goes into errorMessage.
                            viewModel.homeIntentHandler.updateCurrentScreenState(
                                viewModel.uiState.value.screenState.copy(
                                    isLoading = false,
                                    isSuccess = true,
                                    errorMessage = CommonUtils.getSuccessMessage()
                                )
                            )
                        },
                        {
                            // Here it is the failure callback's own argument, not the product.
                            viewModel.addToCartUseCase.catalogAPIFailureResponseMessage(it)
                        }
                    )
                }
            }

            else -> Logger.d { value.toString() }
        }
    }
}
