/*
 * Requests an order's detail as a flow from the view model's use case and hands every emission to
 * a MyOrderFlowCollector built with the view model and previous-campaign data.
 */
package secret

import com.oblavan.order.myorder.models.OrderDetailQuery
import com.oblavan.order.myorder.models.PreviousCampaignCombinedData
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel

class OrderDetailCollector(
    private val viewModel: MyOrderViewModel,
    private val query: OrderDetailQuery,
    private val campaignData: PreviousCampaignCombinedData
) {
    /**
     * Suspends until the flow completes, so it must be called from a coroutine; exceptions from
     * the flow reach the caller.
     */
    suspend fun collect() {
        viewModel.myOrderUseCase.getOrderDetail(query).collect(
            MyOrderFlowCollector(viewModel, campaignData)
        )
    }
}
