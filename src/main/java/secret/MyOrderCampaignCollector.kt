/*
 * Applies campaign-data results for the my-orders screen to the shared screenData. A success with
 * data stores the campaign name, billing and payment dates and both campaign lists, then calls the
 * view model's order-tracking request with the callback. A success without data, or an error,
 * shows the page with empty campaign lists, logs a screen view and emits the state. Loading and
 * no-request states are only written to the debug log.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.Resource.Status
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.logger.Logger
import com.oblavan.order.myorder.models.CampaignDataResponse
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel
import com.oblavan.order.myorder.models.PreviousCampaignCombinedData
import com.oblavan.order.myorder.viewmodels.screenData
import kotlinx.coroutines.flow.FlowCollector

class MyOrderCampaignCollector(
    private val viewModel: MyOrderViewModel,
    private val callback: (PreviousCampaignCombinedData?) -> Unit,
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Every success turns loading off through the view model before checking whether
                // any data came back.
                viewModel.setLoading(false)
                // When value.data is present, it must be a CampaignDataResponse for the cast to
                // succeed.
                if (value.data != null && (value.data as CampaignDataResponse?)?.data != null) {
                    val data = (value.data as CampaignDataResponse?)?.data

                    // Null text fields become empty values and null lists become empty lists. No
                    // screen state is emitted here; the tracking call that follows is handed the
                    // callback.
                    screenData = screenData.copy(
                        campaignForMyOrderBanner = CommonExtensions.getValueOrEmpty(data?.campaign),
                        billingDateForMyOrderBanner = CommonExtensions.getValueOrEmpty(data?.billingDate),
                        payDateForMyOrderBanner = CommonExtensions.getValueOrEmpty(data?.paymentDate),
                        upcomingCampaignList = data?.nextCampaign ?: emptyList(),
                        previousCampaignList = data?.previousCampaign ?: emptyList()
                    )

                    viewModel.getConsultantOrderTrackingData(callback)
                } else {
                    // Unlike the error branch, this success-without-data path does not set
                    // isLoaderVisible; loading was already turned off through setLoading above.
                    screenData = screenData.copy(
                        isDataVisible = true,
                        previousCampaignList = emptyList(),
                        upcomingCampaignList = emptyList()
                    )
                    viewModel.analyticsWrapper.trackScreenView("MyOrdersScreen")
                    viewModel.emitScreenState(screenData)
                }
            }

            // An error hides the loader and shows the page with empty campaign lists.
            Status.ERROR -> {
                screenData = screenData.copy(
                    isLoaderVisible = false,
                    isDataVisible = true,
                    previousCampaignList = emptyList(),
                    upcomingCampaignList = emptyList()
                )
                viewModel.analyticsWrapper.trackScreenView("MyOrdersScreen")
                viewModel.emitScreenState(screenData)
            }

            Status.LOADING -> {
                Logger.d { "My orders campaigns: loading" }
            }
            Status.NONE -> {
                Logger.d { "My orders campaigns: no request" }
            }
        }
    }
}
