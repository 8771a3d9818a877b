package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.logger.Logger
import com.oblavan.order.myorder.models.ConsultantOrderTrackingResponse
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel
import com.oblavan.order.myorder.viewmodels.screenState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the consultant order-tracking API flow within
 * [MyOrderViewModel].
 */
internal class MyOrderTrackingCollector(
    private val viewModel: MyOrderViewModel,
    private val onOrdersLoaded: (com.oblavan.capabilities.util.OnComplete) -> Unit,
) : FlowCollector<Resource<ConsultantOrderTrackingResponse>> {

    override suspend fun emit(value: Resource<ConsultantOrderTrackingResponse>) {
        when (value.status) {
            // Loading only logs; the screen state is left unchanged.
            Resource.Status.LOADING -> {
                Logger.d(LoadingLogMessage)
            }
            Resource.Status.ERROR -> {
                // An error clears the primary list, shows the error screen and stops the refresh
                // flag.
                screenState = screenState.copy(
                    myFabPrimary = emptyList(),
                    showErrorScreen = true,
                    isFetchingLatestData = false,
                )
                // The screen view is tracked before the state is emitted.
                viewModel.analyticsWrapper.trackScreenView("MyOrdersScreen")
                viewModel.emitScreenState(screenState)
            }
            Resource.Status.SUCCESS -> {
                // Loading is cleared on every success, even when the payload is null.
                viewModel.setLoading(false)
                if (value.data?.data != null) {
                    if (value.data?.data != null) {
                        screenState = screenState.copy(
                            consultantOrderTracking = value.data?.data ?: emptyList(),
                        )
                        // The state is not emitted here; onOrdersLoaded is handed on to the
                        // campaign-list call.
                        viewModel.getCustomizedPreviousCampaignList(onOrdersLoaded)
                    }
                } else {
                    // A success with null data shows the error screen but leaves
                    // isFetchingLatestData unchanged.
                    screenState = screenState.copy(
                        myFabPrimary = emptyList(),
                        showErrorScreen = true,
                    )
                    viewModel.analyticsWrapper.trackScreenView("MyOrdersScreen")
                    viewModel.emitScreenState(screenState)
                }
            }
            Resource.Status.LOADING_TEXT -> {
                Logger.d(LoadingTextProvider)
            }
        }
    }
}
