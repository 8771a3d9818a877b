/*
 * Builds a navigation effect that opens the product listing screen preset to the festival category
 * filter, with recommendation ordering and the festival landing type.
 */
package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPNavEffect
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel

object FestivalPlpNavProvider : () -> BonusesPDPNavEffect.OpenPLPScreen {
    /**
     * Each call constructs a new effect, so callers never share an instance.
     */
    override fun invoke() =
        BonusesPDPNavEffect.OpenPLPScreen(
            offerEvent = SLPArgumentDataModel(
                filterId = "cat-festival",
                filterName = "Festival",
                groupName = "Categorías",
                orderBy = "RECOMENDACION",
            ),
            plpLandingEnum = PLPLandingEnum.FEST_PLP,
        )
}
