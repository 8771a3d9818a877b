/*
 * Wraps the captured search arguments in an OpenPLPScreen offer navigation effect on each call.
 */
package secret

import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.offers.intents.OfferNavEffect

class OfferPlpNavigation(val navModel: SLPArgumentDataModel) : () -> OfferNavEffect {
    override fun invoke(): OfferNavEffect = OfferNavEffect.OpenPLPScreen(navModel)
}
