/*
 * Each call builds a new effect that opens the product list screen for a fixed festival category
 * and recommendation plan, with an empty second argument.
 */
package secret

import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.home.intent.HomeNavEffect

object FestivalCategoryEffectFactory : Function0<HomeNavEffect.OpenPLPScreen> {
	override fun invoke(): HomeNavEffect.OpenPLPScreen = HomeNavEffect.OpenPLPScreen(
		SLPArgumentDataModel(
			categoryId = "cat-festival",
			title = "Festival",
			categoryName = "Categorías",
			planId = "RECOMENDACION"
		),
		""
	)
}
