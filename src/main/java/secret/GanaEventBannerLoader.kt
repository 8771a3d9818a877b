/*
 * Collects banner data for the event's thematic campaign id and passes each non-null emission,
 * with the event, to the view model. Null emissions are skipped.
 */
package secret

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.home.viewmodels.HomeViewModel

suspend fun GanaEventBannerLoader(
    homeViewModel: HomeViewModel,
    eventId: OfferEvent,
) {
    homeViewModel.ganaBannerUseCase.getGanaEventBannerData(eventId.thematicCampaignConfiguration.thematicCampaignId)
        .collect { bannerData ->
            bannerData?.let {
                homeViewModel.handleGanaEventBannerFlow(it, eventId)
            }
        }
}
