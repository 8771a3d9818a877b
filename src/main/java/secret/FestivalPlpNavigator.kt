/*
 * Produces a new, fixed navigation effect on each call. It opens the PLP screen filtered to
 * cat-festival in Categorías, ordered by RECOMENDACION, with zero remaining time and the FEST_PLP
 * landing.
 */
package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.offers.intents.OfferNavEffect

internal object FestivalPlpNavigator : Function0<OfferNavEffect> {
    override fun invoke(): OfferNavEffect {
        return OfferNavEffect.OpenPLPScreen(
            SLPArgumentDataModel(
                filterId = "cat-festival", filterName = "Festival",
                groupName = "Categorías", orderBy = "RECOMENDACION", remainingTime = 0
            ), PLPLandingEnum.FEST_PLP
        )
    }
}
