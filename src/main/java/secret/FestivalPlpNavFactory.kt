/*
 * Builds a new effect for opening the product list screen on each call, using a fixed festival
 * category filter and the FEST_PLP landing type.
 */
package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.order.intents.OrderNavEffect

object FestivalPlpNavFactory : (() -> OrderNavEffect.OpenPLPScreen) {

    override fun invoke(): OrderNavEffect.OpenPLPScreen {
        return OrderNavEffect.OpenPLPScreen(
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
