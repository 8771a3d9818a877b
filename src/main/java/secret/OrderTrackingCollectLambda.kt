/*
 * Collects the consultant order tracking flow for a query. Each emission goes to a collector built
 * from the view model and the visibility callback.
 */
package secret

import com.oblavan.order.myorder.models.ConsultantOrderTrackingDataQuery
import com.oblavan.order.myorder.models.PreviousCampaignCombinedData
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel

internal suspend fun runOrderTrackingCollect(
    viewModel: MyOrderViewModel,
    query: ConsultantOrderTrackingDataQuery,
    onVisibilityChange: (PreviousCampaignCombinedData?) -> Unit,
) {
    // Collecting suspends until the flow completes, so the calling coroutine stays busy while
    // tracking data keeps arriving.
    viewModel.myOrderUseCase
        .getConsultantOrderTrackingData(query)
        .collect(MyOrderTrackingCollector(viewModel, onVisibilityChange))
}
