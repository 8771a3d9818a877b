package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.Resource.Status
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.logger.Logger
import com.oblavan.order.myorder.models.CampaignDataResponse
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel
import com.oblavan.order.myorder.viewmodels.myOrderDataModel
import kotlinx.coroutines.flow.FlowCollector

class MyOrderCampaignCollector(
    private val viewModel: MyOrderViewModel,
    private val callback: (Any?) -> Unit,
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Status.SUCCESS -> {
                viewModel.setLoading(false)
                // A success with null data, or with null inner data, is treated as having no
                // campaigns. The lists are cleared and the screen is emitted directly.
                if (value.data != null && (value.data as CampaignDataResponse?)?.data != null) {
                    val data = (value.data as CampaignDataResponse?)?.data

                    myOrderDataModel = myOrderDataModel.copy(
                        campaignDetails = CommonExtensions.getValueOrEmpty(data?.campaign),
                        billingDate = CommonExtensions.getValueOrEmpty(data?.billingDate),
                        paymentDate = CommonExtensions.getValueOrEmpty(data?.paymentDate),
                        NextCampaign = data?.nextCampaign ?: emptyList(),
                        PreviousCampaign = data?.previousCampaign ?: emptyList()
                    )

                    // This path emits no screen state or screen view here. Only the tracking-data
                    // request follows.
                    viewModel.getConsultantOrderTrackingData(callback)
                } else {
                    myOrderDataModel = myOrderDataModel.copy(
                        isMyOrderPage = true,
                        PreviousCampaign = emptyList(),
                        NextCampaign = emptyList()
                    )
                    viewModel.analyticsWrapper.trackScreenView("MyOrdersScreen")
                    viewModel.emitScreenState(myOrderDataModel)
                }
            }

            // Unlike the empty-success path, an error also marks the campaign as not alive.
            Status.ERROR -> {
                myOrderDataModel = myOrderDataModel.copy(
                    isMyOrderPage = true,
                    isCampaignAlive = false,
                    PreviousCampaign = emptyList(),
                    NextCampaign = emptyList()
                )
                viewModel.analyticsWrapper.trackScreenView("MyOrdersScreen")
                viewModel.emitScreenState(myOrderDataModel)
            }

            // LOADING and NONE only log and leave the model unchanged.
            Status.LOADING -> {
                Logger.d(LOADING)
            }
            Status.NONE -> {
                Logger.d(NONE)
            }
        }
    }
}
