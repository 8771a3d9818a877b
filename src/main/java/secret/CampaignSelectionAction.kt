/*
 * Click action for campaign selection. It turns the state of screenModel into one or two
 * CatalogIntent values and sends them through onIntent.
 */
package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.models.CatalogScreenDataModel

class CampaignSelectionAction : Function0<Unit> {

    val screenModel: CatalogScreenDataModel

    val onIntent: Function1<CatalogIntent, Unit>

    constructor(
        screenModel: CatalogScreenDataModel,
        onIntent: Function1<CatalogIntent, Unit>,
    ) : super() {
        this.screenModel = screenModel
        this.onIntent = onIntent
    }

    override fun invoke() {
        // If the previous or the current campaign is selected, indicator data for previousCampaign
        // is fetched first and navigation to it follows. Otherwise only navigation to
        // currentCampaign is sent, with the two Boolean flags swapped.
        if (screenModel.isPreviousCampaignSelected || screenModel.isCurrentCampaignSelected) {
            onIntent.invoke(CatalogIntent.FetchIndicatorData(screenModel.previousCampaign))
            onIntent.invoke(CatalogIntent.GoToCampaign(true, false, screenModel.previousCampaign))
        } else {
            onIntent.invoke(
                CatalogIntent.GoToCampaign(
                    false,
                    true,
                    screenModel.currentCampaign,
                )
            )
        }
    }
}
