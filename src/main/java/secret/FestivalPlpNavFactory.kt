package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.order.intents.OrderNavEffect

object FestivalPlpNavFactory : (() -> OrderNavEffect.OpenPLPScreen) {

    /**
     * Builds a new effect on each call, always with the same fixed festival category arguments.
     */
    override fun invoke(): OrderNavEffect.OpenPLPScreen {
        return OrderNavEffect.OpenPLPScreen(
            SLPArgumentDataModel(
                categoryID = "cat-festival",
                categoryNombre = "Festival",
                screenTitle = "Categorías",
                categorySLPKey = "RECOMENDACION"
            ),
            PLPLandingEnum.FEST_PLP
        )
    }
}
