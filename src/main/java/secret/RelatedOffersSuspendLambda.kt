/*
 * Requests related offers for one product and session through the order use case, and hands every
 * emitted value to a RelatedOffersCollector bound to the same view model.
 */
package secret

import com.oblavan.order.models.Configuration
import com.oblavan.order.models.RelatedOffersRequest
import com.oblavan.order.viewmodels.OrderViewModel

class RelatedOffersSuspendLambda(
    private val viewModel: OrderViewModel,
    private val productId: String,
    private val sessionKey: String
) {
    suspend operator fun invoke() {
        // With no campaign nothing is requested and the call returns at once; zone code, billing
        // start date and personalisation data also come from consultoraUtils, the last falling
        // back to a fixed string when null.
        val campaign = viewModel.consultoraUtils.campaign ?: return
        viewModel.orderUseCase.getRelatedOffers(
            RelatedOffersRequest(
                campaign,
                35,
                productId,
                viewModel.consultoraUtils.zoneCode,
                Configuration(0, "", "", "", 0, "", -11, "", "", false, false, -1, ""),
                sessionKey,
                viewModel.consultoraUtils.billingStartDate,
                6,
                1,
                viewModel.consultoraUtils.personalisationData ?: "XYZ"
            )
        ).collect(RelatedOffersCollector(viewModel))
    }
}
