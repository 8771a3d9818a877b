/*
 * Adds one lazy-list entry for each campaign in dataModel.upcomingCampaignList and draws each with
 * UpcomingCampaignItem and its index, and an empty list adds nothing.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.oblavan.order.myorder.models.MyOrderScreenDataModel

internal class UpcomingCampaignsLambda(private val dataModel: MyOrderScreenDataModel):(LazyListScope) -> Unit{
    override fun invoke(scope: LazyListScope) {
        val list= dataModel.upcomingCampaignList
        scope.itemsIndexed(list) { index, campaign ->
            UpcomingCampaignItem(index = index, campaign = campaign)
        }
    }
}
