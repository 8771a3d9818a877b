/*
 * Chooses the campaign transition for a catalog screen and reports it as intents. When the
 * previous campaign is selected, it moves to the current campaign and requests its indicator data;
 * otherwise it moves to the next campaign.
 */
package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CampaignNavigationAction(
    val screenModel: CatalogScreenDataModel,
    val onIntent: Function1<Any, Any>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (screenModel.isPreviousCampaignSelected) {
            onIntent.invoke(
                CatalogIntent.GoToCampaign(
                    previousCampaignSelected = false,
                    currentCampaignSelected = true,
                    screenModel.currentCampaign
                )
            )
            // Sent only after GoToCampaign and only on this branch; the next-campaign branch
            // requests no indicator data.
            onIntent.invoke(CatalogIntent.FetchIndicatorData(screenModel.currentCampaign))
        } else {
            onIntent.invoke(
                CatalogIntent.GoToCampaign(
                    previousCampaignSelected = false,
                    currentCampaignSelected = false,
                    screenModel.nextCampaign
                )
            )
        }
    }
}
