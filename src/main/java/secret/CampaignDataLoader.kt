/*
 * Each call collects what getCampaignData returns for the stored query, passing every emission to
 * a new MyOrderCampaignCollector built from the view model and callback, and suspends while it
 * collects.
 */
package secret

import com.oblavan.order.myorder.models.CampaignDataQuery
import com.oblavan.order.myorder.models.PreviousCampaignCombinedData
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel

class CampaignDataLoader (
    private val viewModel: MyOrderViewModel,
    private val query: CampaignDataQuery,
    private val callback: (PreviousCampaignCombinedData?) -> Unit
) {
    suspend operator fun invoke ()  = viewModel.myOrderUseCase.getCampaignData(query)
        .collect(MyOrderCampaignCollector(viewModel, callback))
}
