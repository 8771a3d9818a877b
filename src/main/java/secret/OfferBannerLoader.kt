/*
 * Requests banner data for the event's thematic campaign id and collects the resulting flow into
 * an OfferBannerCollector built from the view model, the event and both names. invoke suspends
 * until that flow completes.
 */
package secret

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.offers.viewmodels.OfferViewModel

class OfferBannerLoader(
    private val event: OfferEvent,
    private val viewModel: OfferViewModel,
    private val sourceName: String,
    private val targetName: String
) {
    suspend operator fun invoke(){
        viewModel
            .ganaBannerUseCase
            .getGanaEventBannerData(event.thematicCampaignConfiguration.thematicCampaignId)
            .collect(OfferBannerCollector(viewModel, event, sourceName, targetName))
    }
}
