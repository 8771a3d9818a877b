/*
 * A no-argument provider that builds a new navigation effect on every call, opening the product
 * listing screen for a fixed festival category with the festival landing type.
 */
package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.home.pdp.intent.ProductDetailsNavEffect
import kotlin.jvm.internal.Lambda

object FestivalNavEffectProvider : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        ProductDetailsNavEffect.OpenPLPScreen(
            SLPArgumentDataModel(
                categoryId = "cat-festival",
                categoryName = "Festival",
                displayName = "Categorías",
                source = "RECOMENDACION"
            ),
            PLPLandingEnum.FEST_PLP,
        )
}
