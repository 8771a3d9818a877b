package secret

import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.models.PreviousCampaignCombinedData
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel

/**
 * Gets the first order row once the my-orders data is loaded (null when there is none). When the
 * screen was opened for the last order, it opens that order's detail, as a tap on its card would.
 */
class ViewModelResultCallback(
    private val intent: MyOrderIntent.FetchMyOrderScreenData,
    private val viewModel: MyOrderViewModel
) : (PreviousCampaignCombinedData?) -> Unit {
    override fun invoke(data: PreviousCampaignCombinedData?) {
        if (intent.isLastOrderPage && data != null) {
            viewModel.performAction(
                MyOrderIntent.OnUpcomingCampaignCardClick(data, "campaña " + data.campaignForDisplay)
            )
        }
    }
}
