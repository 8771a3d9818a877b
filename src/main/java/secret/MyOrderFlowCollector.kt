package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.logger.Logger
import com.oblavan.order.myorder.models.OrderSheetResponse
import com.oblavan.order.myorder.models.PreviousCampaignCombinedData
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel
import com.oblavan.order.myorder.viewmodels.screenData
import kotlinx.coroutines.flow.FlowCollector

class MyOrderFlowCollector(
    private val viewModel: MyOrderViewModel,
    private val myOrderCombinedData: PreviousCampaignCombinedData
) : FlowCollector<Resource<OrderSheetResponse>> {
    /**
     * SUCCESS, ERROR and NONE always end with tabs visible, the previous campaign marked loaded and
     * myOrderCombinedData attached.
     */
    override suspend fun emit(value: Resource<OrderSheetResponse>) {
        // screenData is reassigned before each emit, so the stored state and the emitted
        // state are the same object.
        when (value.status) {
            Resource.Status.SUCCESS -> {
                // On SUCCESS, loading is switched off through the view model before any state is
                // emitted.
                viewModel.setLoading(false)
                if (value.data != null) {
                    if (value.data?.data != null) {
                        screenData = screenData.copy(
                            isDetailPage = true,
                            isDataVisible = true,
                            orderDetailDataList = value.data?.data ?: emptyList(),
                            orderDetailData = myOrderCombinedData
                        )
                        viewModel.emitScreenState(screenData)
                    } else {
                        screenData = screenData.copy(
                            isDetailPage = true,
                            isDataVisible = true,
                            orderDetailDataList = emptyList(),
                            orderDetailData = myOrderCombinedData
                        )
                        viewModel.emitScreenState(screenData)
                    }
                } else {
                    screenData = screenData.copy(
                        isDetailPage = true,
                        isDataVisible = true,
                        orderDetailDataList = emptyList(),
                        orderDetailData = myOrderCombinedData
                    )
                    viewModel.emitScreenState(screenData)
                }
            }

            // LOADING only logs, so the screen state, including its loading flag, stays
            // as it was.
            Resource.Status.LOADING -> {
                Logger.d { "Loading" }
            }

            Resource.Status.ERROR, Resource.Status.NONE -> {
                if (value.status == Resource.Status.ERROR) Logger.d { "Error" }
                // ERROR and NONE clear the loader inside the state copy instead of calling
                // setLoading.
                screenData = screenData.copy(
                    isDetailPage = true,
                    isLoaderVisible = false,
                    isDataVisible = true,
                    orderDetailDataList = emptyList(),
                    orderDetailData = myOrderCombinedData
                )
                viewModel.emitScreenState(screenData)
            }
        }
    }
}
