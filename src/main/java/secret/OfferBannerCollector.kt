/*
 * Handles the result of a gana event banner request for one offer. Each emitted result first sends
 * a select-content tracking event. On success or error, it resets the analytics section stack,
 * builds a search request from the offer, and turns that request's first filter group and option
 * into SLP arguments for a navigation effect. Most paths also clear the loading and clicked flags
 * in the shared top-level offerScreenDataModel and fire a screen view event before navigating.
 * Statuses other than success and error get only the tracking event.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.common.model.gana.GanaEventBannerResult
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.search.SLPBanner
import com.oblavan.core.utils.DataStatus
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.offers.viewmodels.OfferViewModel
import com.oblavan.offers.viewmodels.offerScreenDataModel

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.flow.FlowCollector

class OfferBannerCollector(
    private val viewModel: OfferViewModel,
    private val offerEvent: OfferEvent,
    private val trackingLabel: String,
    private val trackingValue: String
) : FlowCollector<GanaEventBannerResult> {
    override suspend fun emit(result: GanaEventBannerResult) {
        val bannerData = result
        val myOffer = offerEvent
        // This runs before the status check, so every emitted result is tracked, including
        // statuses that do nothing else.
        viewModel.trackSelectContentEvent(myOffer.id, trackingLabel, trackingValue)
        when (bannerData.status) {
            DataStatus.Success -> {
                // Clearing to root before adding leaves the stack as root plus this offer's event
                // screen, whatever was pushed before.
                AnalyticsSectionStack.removeSectionsUntilRoot()
                AnalyticsSectionStack.add(AnalyticsSections.Screen.GanaEvent(myOffer.id))
                val searchRequest = viewModel.createGanaSearchRequest(myOffer)
                // With no filters, the success path ends here after the analytics update, and no
                // navigation effect is sent.
                if (!searchRequest.filters.isNullOrEmpty()) {
                    val encodedMobileImageUrl: String? =
                        bannerData.successResponseModel.data.banner?.mobileImageUrl?.getValueOrEmpty()
                            ?.takeIf {
                                it.isNotEmpty()
                            }?.let {
                                URLEncoder.encode(
                                    it, StandardCharsets.UTF_8.toString()
                                )
                            }
                    // Only the first option of the first filter group feeds the arguments, and
                    // that group's name becomes the search text.
                    val filterId = searchRequest.filters?.get(0)?.options?.get(0)
                        ?.filterId.getValueOrEmpty()
                    val filterName = searchRequest.filters?.get(0)?.options?.get(0)
                        ?.filterName.getValueOrEmpty()
                    val groupName = searchRequest.filters?.get(0)?.groupName.getValueOrEmpty()
                    val sLPArgumentDataModel = SLPArgumentDataModel(
                        context = "",
                        filterId = filterId,
                        filterName = filterName,
                        searchText = groupName,
                        searchType = "RECOMENDACION",
                        banner = SLPBanner(
                            imageUrl = encodedMobileImageUrl.orEmpty(), description = myOffer.title
                        ),
                        remainingTime = myOffer.thematicCampaignConfiguration.remainingTime
                    )
                    // An offer id equal to FES, ignoring case, gets its own navigation effect, and
                    // the shared model and the screen view event are left untouched.
                    if (myOffer.id.equals("FES", true)) {
                        viewModel.sendNavEffect(
                            OfferNavEffect.BannerFesNavEffect(
                                sLPArgumentDataModel
                            )
                        )
                    } else {
                        // Both flags in the shared model are reset before the screen view event
                        // and the navigation effect are sent.
                        offerScreenDataModel = offerScreenDataModel.copy(
                            isGanaBannerLoading = false,
                            isGanaEventClicked = false
                        )
                        viewModel.triggerEventsScreenViewEvent()
                        viewModel.sendNavEffect(
                            OfferNavEffect.BannerRecommendationNavEffect(
                                sLPArgumentDataModel
                            )
                        )
                    }
                }
            }

            // On error, the same filter-based arguments are built, but the banner image is empty
            // because no banner response is read.
            DataStatus.Error -> {
                AnalyticsSectionStack.removeSectionsUntilRoot()
                AnalyticsSectionStack.add(AnalyticsSections.Screen.GanaEvent(myOffer.id))
                val searchRequest = viewModel.createGanaSearchRequest(myOffer)
                if (!searchRequest.filters.isNullOrEmpty()) {

                    val filterId = searchRequest.filters?.get(0)?.options?.get(0)
                        ?.filterId.getValueOrEmpty()
                    val filterName = searchRequest.filters?.get(0)?.options?.get(0)
                        ?.filterName.getValueOrEmpty()
                    val groupName = searchRequest.filters?.get(0)?.groupName.getValueOrEmpty()
                    val sLPArgumentDataModel = SLPArgumentDataModel(
                        context = "",
                        filterId = filterId,
                        filterName = filterName,
                        searchText = groupName,
                        searchType = "RECOMENDACION",
                        banner = SLPBanner(imageUrl = "", description = myOffer.title)
                    )
                    viewModel.sendNavEffect(
                        OfferNavEffect.ErrorRecommendationNavEffect(
                            sLPArgumentDataModel
                        )
                    )
                } else {
                    // Without filters, the search request's lever is passed instead of filter
                    // fields, and the flags are reset before navigating, as in the success
                    // recommendation path.
                    val sLPArgumentDataModel = SLPArgumentDataModel(
                        context = "",
                        searchType = "RECOMENDACION",
                        lever = searchRequest.lever.getValueOrEmpty(),
                        banner = SLPBanner(imageUrl = "", description = myOffer.title)
                    )
                    offerScreenDataModel = offerScreenDataModel.copy(
                        isGanaBannerLoading = false,
                        isGanaEventClicked = false
                    )
                    viewModel.triggerEventsScreenViewEvent()
                    viewModel.sendNavEffect(
                        OfferNavEffect.LeverRecommendationNavEffect(
                            sLPArgumentDataModel
                        )
                    )
                }
            }

            else -> {
            }
        }
    }
}
