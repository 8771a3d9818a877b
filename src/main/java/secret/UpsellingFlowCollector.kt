package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.CommonExtensions.getValueOrFalse
import com.oblavan.common.model.upselling.OfferConfigurationResponse
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.order.models.UpsellingConfigurationResponse
import com.oblavan.order.viewmodels.OrderViewModel
import com.oblavan.order.viewmodels.orderScreenDataModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the checkout's final-offer (upselling) results into orderScreenDataModel; only SUCCESS
 * changes the screen.
 *
 * The bar (UpsellingConfigurationResponse) sets whether upselling is on, the notification card and
 * the goal; when it is on, the prizes are loaded next (upsellingProductsLambda), asking for the
 * prize pop-up when the order is reserved and no prize was chosen yet.
 * The prizes (OfferConfigurationResponse) fill the pop-up's list; isEnabled opens it.
 * showPrices, source and isLoggedIn come with the prizes' load and are kept as given.
 */
internal class UpsellingFlowCollector(
    val viewModel: OrderViewModel,
    val showPrices: Boolean = false,
    val source: String = "",
    val isLoggedIn: Boolean = false,
    val isEnabled: Boolean = false,
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        if (value.status != Resource.Status.SUCCESS) return
        when (val response = value.data) {
            is UpsellingConfigurationResponse -> {
                val data = response.upsellingConfigurationData
                val enabled = data?.enabled.getValueOrFalse()
                val reached = data?.goalAchieved.getValueOrFalse()
                val chosen = data?.prizeChosen.getValueOrFalse()
                orderScreenDataModel = orderScreenDataModel.copy(
                    isUpsellingEnable = enabled,
                    isUpsellingNotificationVisible = enabled && data?.showInfoBar.getValueOrFalse(),
                    isUpsellingReached = reached,
                    isUpsellingReachedWithPacksSelected = reached && chosen,
                    upsellingAmount = viewModel.getAmountForUpsellingGoal(reached, data?.mainText.getValueOrEmpty())
                )
                viewModel.updateScreenContent(orderScreenDataModel)
                if (enabled) {
                    upsellingProductsLambda(
                        viewModel,
                        showPrices = true,
                        isLoggedIn = true,
                        source = "pedido",
                        isEnabled = orderScreenDataModel.pedidoGetResponseData?.pedidoValidado.getValueOrFalse() && !chosen
                    )
                }
            }

            is OfferConfigurationResponse -> {
                val data = response.offerConfigurationData
                orderScreenDataModel = orderScreenDataModel.copy(
                    upSellingProductList = data?.prizeList.orEmpty(),
                    isUpsellingGoalAchieved = data?.goalAchieved.getValueOrFalse(),
                    isAnyProductSelected = data?.prizeChosen.getValueOrFalse(),
                    upsellingDescription = data?.longDescription.getValueOrEmpty(),
                    isUpsellingPopUpVisible = isEnabled || orderScreenDataModel.isUpsellingPopUpVisible
                )
                viewModel.updateScreenContent(orderScreenDataModel)
            }
        }
    }
}
