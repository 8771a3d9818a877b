/*
 * Each call builds a new navigation effect that opens the listing screen with a fixed festival
 * category filter and the FEST_PLP landing. The return type is declared as Any, so callers get no
 * specific type.
 */
package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.order.intents.OrderNavEffect

object FestivalPlpNavEffect : Function0<Any> {
    override fun invoke() =
        OrderNavEffect.OpenPLPScreen(
            offerEvent =
                SLPArgumentDataModel(
                    filterId = "cat-festival",
                    filterName = "Festival",
                    groupName = "Categorías",
                    palanca = "RECOMENDACION",
                ),
            plpLandingEnum = PLPLandingEnum.FEST_PLP,
        )
}
