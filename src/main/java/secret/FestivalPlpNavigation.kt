/*
 * Builds the navigation effect that opens the product list screen for the festival category, with
 * fixed filter values and the FEST_PLP landing type. A new effect object is created on every call.
 */
package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.order.intents.OrderNavEffect

internal object FestivalPlpNavigation : () -> Any {
     override operator fun invoke(): Any {

        val slpArgumentDataModel = SLPArgumentDataModel(
            filterId = "cat-festival",
            filterName = "Festival",
            groupName = "Categorías",
            palanca = "RECOMENDACION"
        )

        return OrderNavEffect.OpenPLPScreen(
            slpArgumentDataModel,
            PLPLandingEnum.FEST_PLP
        )
    }
}
