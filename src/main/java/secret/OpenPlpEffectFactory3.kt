/*
 * Each call opens the product list screen with the stored search arguments and the offer's id,
 * which is read at call time rather than at construction.
 */
package secret

import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.home.intent.HomeNavEffect

class OpenPlpEffectFactory3(
	private val model: SLPArgumentDataModel,
	private val offer: OfferEvent
) : Function0<HomeNavEffect.OpenPLPScreen> {
	override fun invoke(): HomeNavEffect.OpenPLPScreen =
		HomeNavEffect.OpenPLPScreen(model, offer.id)
}
