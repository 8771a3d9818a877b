/*
 * When invoked, it sends OnUpcomingCampaignCardClick for the bound campaign with a label made by
 * prefixing campaignForDisplay with "campaña ". For example, 7 gives "campaña 7".
 */
package secret

import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.models.PreviousCampaignCombinedData

internal class UpcomingCampaignClickAction (
                                   private val onIntent: (MyOrderIntent) -> Unit,
                                   private val campaignData: PreviousCampaignCombinedData
) : () -> Unit {
    override fun invoke(){
       MyOrderIntent.OnUpcomingCampaignCardClick(
            campaignData,
            "campaña " + campaignData.campaignForDisplay
        ).also(onIntent)
    }

}
