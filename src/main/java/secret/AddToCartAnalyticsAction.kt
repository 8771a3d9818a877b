/*
 * Turns a chosen best-earnings offer into an add-to-cart action. Invoking it first tags the offer
 * with analytics data, then reports the add-to-cart event, then hands the quantity change to the
 * use case on a background coroutine. The offer is changed in place, so the tagging has to run
 * before the event call that reads it.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.presentation.model.product.ComponentesAnalytic
import com.oblavan.common.model.bestearnings.request.BestEarningsRequestBody
import com.oblavan.common.model.bestearnings.response.BestEarningOffer
import com.oblavan.common.model.bestearnings.response.BestEarningsResponse
import com.oblavan.common.model.bestearnings.response.EvaluatedOffer
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCaseImpl
import com.oblavan.core.utils.emptyValue
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddToCartAnalyticsAction(
    val offer: BestEarningOffer,
    val useCase: BestEarningsUseCaseImpl,
    val isCart: Boolean,
    val request: BestEarningsRequestBody,
    val existingOffer: EvaluatedOffer?,
    val newOffer: EvaluatedOffer,
    val addToCartResponse: Resource<BestEarningsResponse>?,
    val isCartUpdated: Int?,
    val onCartReCreate: (() -> Unit)?
) : Function0<Unit> {


    /**
     * Returns as soon as the coroutine is launched, so the cart update finishes later and the
     * caller does not see its outcome.
     */
    override operator fun invoke() {
        offer.apply {
            webOrderOrigin = "XXX36XX"
            // Builds one analytics entry per offer component, each with a quantity of 1. A null
            // component still yields an entry, with an empty component cuv. A null component list
            // leaves componentesAnalytics null.
            componentesAnalytics = offer.bestEarningOfferComponents?.map { component ->
                ComponentesAnalytic(
                    cuv.getValueOrEmpty(),
                    offerName.getValueOrEmpty(),
                    Int.emptyValue(),
                    "(not available)",
                    cuv.getValueOrEmpty(),
                    brandDescription.getValueOrEmpty(),
                    "(not available)",
                    "(not available)",
                    "(not available)",
                    component?.cuv.getValueOrEmpty(),
                    "(not available)",
                    "(not available)",
                    "(not available)",
                    totalNormalPrice.getValueOrEmpty().toString(),
                    request.catalogDiscountRate.getValueOrEmpty(),
                    1,
                    null
                )
            }
        }
        // The quantity of 1 matches the entries built above, and isCart chooses the analytics
        // section.
        useCase.commonProductAnalyticsContract
            .addToCartAnalyticsEvent(
                offer,
                useCase.getBestEarningsAnalyticsSection(isCart),
                1
            )
        CoroutineScope(Dispatchers.IO).launch {
            useCase.handleQuantityUpdate(
                offer,
                existingOffer,
                newOffer,
                addToCartResponse,
                isCartUpdated,
                onCartReCreate,
                isCart
            )
        }
    }
}
