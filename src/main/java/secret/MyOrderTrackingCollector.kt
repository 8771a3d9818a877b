/*
 * Reacts to each emission of the consultant order-tracking request by its status and updates the
 * top-level screenData imported from the view model package, so each copy made here replaces the
 * state other code reads. An error, or a success without data, clears the previous-campaign
 * tracking list, shows the data, tracks a MyOrdersScreen view and emits screenData. A success with
 * data only stores the tracking list and hands off to the view model's customized
 * previous-campaign list builder. Loading just logs, and NONE does nothing.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.logger.Logger
import com.oblavan.order.myorder.models.ConsultantOrderTrackingResponse
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel
import com.oblavan.order.myorder.models.PreviousCampaignCombinedData
import com.oblavan.order.myorder.viewmodels.screenData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the consultant order-tracking API flow within
 * [MyOrderViewModel].
 */
class MyOrderTrackingCollector(
    private val viewModel: MyOrderViewModel,
    private val onOrdersLoaded: (PreviousCampaignCombinedData?) -> Unit,
) : FlowCollector<Resource<ConsultantOrderTrackingResponse>> {

    override suspend fun emit(value: Resource<ConsultantOrderTrackingResponse>) {
        when (value.status) {
            Resource.Status.LOADING -> {
                // Only the loading text is logged; the loader flag is not changed here.
                Logger.d(LoadingTextProvider)
            }
            Resource.Status.ERROR -> {
                // An error clears the order list, shows the page empty and stops the loader.
                screenData = screenData.copy(
                    previousCampaignOrderTrackingList = emptyList(),
                    isDataVisible = true,
                    isLoaderVisible = false,
                )
                viewModel.analyticsWrapper.trackScreenView("MyOrdersScreen")
                viewModel.emitScreenState(screenData)
            }
            Resource.Status.SUCCESS -> {
                viewModel.setLoading(false)
                if (value.data?.data != null) {
                    if (value.data?.data != null) {
                        screenData = screenData.copy(
                            consultantOrderTrackingDataList = value.data?.data ?: emptyList(),
                        )
                        // This path emits no screen state itself; onOrdersLoaded is passed on to
                        // the view model call.
                        viewModel.getCustomizedPreviousCampaignList(onOrdersLoaded)
                    }
                } else {
                    // A success with null data shows the page empty but leaves the loader
                    // flag as setLoading left it.
                    screenData = screenData.copy(
                        previousCampaignOrderTrackingList = emptyList(),
                        isDataVisible = true,
                    )
                    viewModel.analyticsWrapper.trackScreenView("MyOrdersScreen")
                    viewModel.emitScreenState(screenData)
                }
            }
            Resource.Status.NONE -> {}
        }
    }
}
