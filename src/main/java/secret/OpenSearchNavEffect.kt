/*
 * A function object that builds, on each call, a new navigation effect opening the product list
 * screen with a fixed festival category search model.
 */
package secret

import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.home.intent.HomeNavEffect

object OpenSearchNavEffect : Function0<HomeNavEffect.OpenPLPScreen> {
    override fun invoke(): HomeNavEffect.OpenPLPScreen {
        return HomeNavEffect.OpenPLPScreen(
            searchSlpModel = SLPArgumentDataModel(
                searchCategoryId = "cat-festival",
                searchCategoryName = "Festival",
                searchCategoryTitle = "Categorías",
                categoryType = "RECOMENDACION"
            ),
            provider = ""
        )
    }
}
