/*
 * Zero-argument factory that always yields a navigation effect opening the product listing screen
 * for the festival category, with FEST_PLP as the landing.
 */
package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.order.quickview.intent.QuickViewNavEffect

object FestivalPlpNavEffectProvider : () -> QuickViewNavEffect.OpenPLPScreen {

    override fun invoke(): QuickViewNavEffect.OpenPLPScreen {
        // Each call builds a new effect, and the filter id, name, group and palanca values are
        // fixed literals.
        return QuickViewNavEffect.OpenPLPScreen(
            SLPArgumentDataModel(
                filterId = "cat-festival",
                filterName = "Festival",
                groupName = "Categorías",
                palanca = "RECOMENDACION"
            ),
            PLPLandingEnum.FEST_PLP
        )
    }

}
