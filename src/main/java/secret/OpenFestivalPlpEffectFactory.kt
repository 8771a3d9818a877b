/*
 * Builds a navigation effect that opens the product listing screen for the festival category. It
 * uses a fixed category id, name, subcategory label and search query, and lands as FEST_PLP. Each
 * invoke creates a new effect.
 */
package secret

import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.home.pdp.intent.ProductDetailsNavEffect

object OpenFestivalPlpEffectFactory : () -> Any {
    override fun invoke(): Any = ProductDetailsNavEffect.OpenPLPScreen(
        slpArgumentDataModel = SLPArgumentDataModel(
            categoryID = "cat-festival",
            categoryName = "Festival",
            subCategories = "Categorías",
            searchQuery = "RECOMENDACION",
        ),
        plpLandingEnum = PLPLandingEnum.FEST_PLP,
    )
}
