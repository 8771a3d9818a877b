/*
 * Replaces one best-earnings offer with evaluated alternatives. It first stamps the offer's web
 * order origin with the analytics section for checkout or non-checkout use. It then starts the
 * replacement use case with both evaluated offers, the catalog discount rate from the loaded
 * resource and the optional replacement id. Each emitted result goes to a result collector that
 * holds the same offers and completion callback.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.model.bestearnings.response.BestEarningOffer
import com.oblavan.common.model.bestearnings.response.BestEarningsResponse
import com.oblavan.common.model.bestearnings.response.EvaluatedOffer
import com.oblavan.common.usecase.analytics.generateOriginDePedidoApp
import com.oblavan.common.usecase.bestearnings.BestEarningsUseCaseImpl
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Collects replacement flow results and processes them via [ReplacementResultCollector].
 */
class BestEarningsReplacementCollector(
  private val useCaseImpl: BestEarningsUseCaseImpl,
  private val offer: BestEarningOffer,
  private val firstEvaluatedOffer: EvaluatedOffer,
  private val secondEvaluatedOffer: EvaluatedOffer,
  private val resource: Resource<BestEarningsResponse?>,
  private val replacementId: Int?,
  private val isFromCheckout: Boolean,
  private val onCompleted: () -> Unit,
) {
  suspend operator fun invoke() {
    val bestEarningsReplacementUseCase = useCaseImpl.bestEarningsReplacementUseCase
    // This mutates the shared offer before the call, so both the use case and the result collector
    // see the stamped origin. A null origin stays null.
    offer.webOrderOrigin =
      offer.webOrderOrigin?.generateOriginDePedidoApp(
        useCaseImpl.getBestEarningsAnalyticsSection(
          isFromCheckout,
        ),
      )
    // If the resource data or any link in the chain to catalogDiscountRate is null,
    // getValueOrEmpty supplies the fallback value. collect suspends until the replacement flow
    // completes.
    bestEarningsReplacementUseCase
      .replaceBestEarningsOffers(
        offer,
        firstEvaluatedOffer,
        secondEvaluatedOffer,
        (resource.data
          ?.bestEarningsResponseData
          ?.offerResults
          ?.catalogDiscountRate)
          .getValueOrEmpty(),
        replacementId,
      ).collect(
        ReplacementResultCollector(
          firstEvaluatedOffer = firstEvaluatedOffer,
          secondEvaluatedOffer = secondEvaluatedOffer,
          offer = offer,
          useCaseImpl = useCaseImpl,
          isFromCheckout = isFromCheckout,
          onCompleted = onCompleted,
        ),
      )
  }
}
