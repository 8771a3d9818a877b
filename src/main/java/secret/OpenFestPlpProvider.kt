/*
 * Builds the navigation effect that opens the product listing for the festival category, using
 * fixed search arguments.
 */
package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.order.quickview.intent.QuickViewNavEffect

object OpenFestPlpProvider : () -> QuickViewNavEffect {
    override fun invoke(): QuickViewNavEffect {
        // Every call builds a new model with these fixed filter values.
        val model = SLPArgumentDataModel(
            filterId = "cat-festival",
            filterName = "Festival",
            palanca = "RECOMENDACION",
            groupName = "Categor\u00edas"
        )
        return QuickViewNavEffect.OpenPLPScreen(
            offerEvent = model,
            plpLandingEnum = PLPLandingEnum.FEST_PLP
        )
    }
}
