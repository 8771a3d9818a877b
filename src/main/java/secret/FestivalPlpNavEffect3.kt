/*
 * Returns a new BonusNavEffect.OpenPLPScreen on each call. It carries fixed filter arguments (id,
 * display name, group name, order) and the FEST_PLP landing value, and the group name's accented
 * letter is written as a Unicode escape.
 */
package secret

import com.oblavan.bonus.intents.BonusNavEffect
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel

object FestivalPlpNavEffect3 : () -> BonusNavEffect {
    override fun invoke(): BonusNavEffect =
        BonusNavEffect.OpenPLPScreen(
            SLPArgumentDataModel(
                filterId = "cat-festival",
                filterName = "Festival",
                groupName = "Categor\u00edas",
                orderBy = "RECOMENDACION",
            ),
            PLPLandingEnum.FEST_PLP,
        )
}
