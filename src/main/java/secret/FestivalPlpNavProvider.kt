package secret

import com.oblavan.bonus.bonusespdp.intent.BonusesPDPNavEffect
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel

/**
 * Builds the navigation effect for the festival product list, with a new effect object on every
 * call.
 */
object FestivalPlpNavProvider : () -> BonusesPDPNavEffect.OpenPLPScreen {
    override fun invoke() =
        BonusesPDPNavEffect.OpenPLPScreen(
            slpArgumentDataModel = SLPArgumentDataModel(
                categoryCode = "cat-festival",
                categoryName = "Festival",
                productCategoryName = "Categorías",
                productImageUrl = "RECOMENDACION",
            ),
            plpLandingEnum = PLPLandingEnum.FEST_PLP,
        )
}
