/*
 * Turns a successful best-earnings response into tracking calls and a bottom-sheet publication.
 * The offers are picked from the response's offer results, and their prices, savings, images and
 * titles are formatted into BestEarningsBottomSheetData for BottomSheetManager. The sheet's
 * actions carry the use case, the three offers and the constructor values.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.util.BestEarningsBottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.common.model.bestearnings.request.BestEarningsRequestBody
import com.oblavan.common.model.bestearnings.response.BestEarningsResponse
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.flow.FlowCollector

// Shows the best-earnings bottom sheet once a successful response holds both evaluated offers.
class BestEarningsCollector(
    val useCase: BestEarningsUseCaseImpl,
    val showPopup: Boolean,
    val sourceTag: String,
    val requestBody: BestEarningsRequestBody,
    val limit: Int?,
    val onDismiss: () -> Unit
) : FlowCollector<Resource<BestEarningsResponse>> {
    override suspend fun emit(value: Resource<BestEarningsResponse>) {
        // Only SUCCESS is handled; any other status emits nothing, and no tracking or sheet
        // happens.
        when (value.status) {
            Resource.Status.SUCCESS -> {
                val response = value.data
                val bestOffer = response?.bestEarningsResponseData?.offerResults?.bestEarningOffer
                // offerA is the first evaluated offer whose lastAdded is 1, and offerB is the
                // first whose lastAdded is 0. Other values match neither, and a duplicate after
                // the first match is ignored.
                val offerA = with(CommonExtensions) {
                    response?.bestEarningsResponseData?.offerResults?.evaluatedOffers?.firstOrNull { it.lastAdded.getValueOrZero() == 1 }
                }
                val offerB = with(CommonExtensions) {
                    response?.bestEarningsResponseData?.offerResults?.evaluatedOffers?.firstOrNull { it.lastAdded.getValueOrZero() == 0 }
                }
                // If the best offer or either evaluated offer is missing, the whole emission is
                // silently dropped, including the tracking call.
                if (bestOffer != null && offerA != null && offerB != null) {
                    // The event name joins the cuv of offerA, offerB and the best offer in that
                    // order, separated by " :: ".
                    val eventName = offerA.cuv + " :: " + offerB.cuv + " :: " + bestOffer.cuv
                    useCase.trackBestEarningsEvent(
                        eventName,
                        "mejor oferta",
                        "view_popup",
                        showPopup,
                        ""
                    )
                    // The combined side sums both offers before formatting. For example, prices 25
                    // and 15 give 40, and normal prices 30 and 20 give savings of
                    // (30+20)-(25+15)=10.
                    val priceA = (offerA.price.getValueOrEmpty()
                            + offerB.price.getValueOrEmpty()).getFormattedPrice()
                    val savingsA =
                        ((offerA.normalPrice.getValueOrEmpty()
                            + offerB.normalPrice.getValueOrEmpty())
                                - (offerA.price.getValueOrEmpty()
                            + offerB.price.getValueOrEmpty())).getFormattedPrice()
                    // The best offer already carries totals, so its savings are totalNormalPrice
                    // minus totalPrice with no summing.
                    val priceB = bestOffer.totalPrice.getValueOrEmpty().getFormattedPrice()
                    val savingsB =
                        (bestOffer.totalNormalPrice.getValueOrEmpty()
                                - bestOffer.totalPrice.getValueOrEmpty()).getFormattedPrice()
                    val imageA = offerA.imageUrl.getValueOrEmpty()
                    val imageB = offerB.imageUrl.getValueOrEmpty()
                    // The combined title joins both offer names with " + ", matching the paired
                    // images imageA and imageB.
                    val titleA = offerA.offerName.getValueOrEmpty() + " + " + offerB.offerName.getValueOrEmpty()
                    val imageC = bestOffer.imageUrl.getValueOrEmpty()
                    val titleB = bestOffer.offerName.getValueOrEmpty()
                    // The last three arguments are separate tracking actions that differ only in
                    // their final index, 0, 1 and 2.
                    BottomSheetManager.publishBestEarningsBottomSheet(
                        true,
                        BestEarningsBottomSheetData(
                            priceA,
                            savingsA,
                            priceB,
                            savingsB,
                            sourceTag,
                            imageA,
                            imageB,
                            titleA,
                            imageC,
                            titleB,
                            BestEarningsOfferAction(
                                bestOffer,
                                useCase,
                                showPopup,
                                requestBody,
                                offerA,
                                offerB,
                                value,
                                limit,
                                onDismiss
                            ),
                            BestEarningsTrackingAction(useCase, offerA, offerB, bestOffer, showPopup, 0),
                            BestEarningsTrackingAction(useCase, offerA, offerB, bestOffer, showPopup, 1),
                            BestEarningsTrackingAction(useCase, offerA, offerB, bestOffer, showPopup, 2)
                        )
                    )
                }
            }

            else -> {
            }
        }
    }
}
