/*
 * Keyboard action handler for search. It asks for the SLP screen using the typed query and the
 * fixed RECOMENDACION value, and passes along the first product of the search results.
 */
package secret

import androidx.compose.foundation.text.KeyboardActionScope
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.common.model.search.response.SearchData
import com.oblavan.home.search.intent.SearchLandingIntent

internal class SearchSlpNavigator(
    private val searchData: SearchData,
    private val onIntent: (SearchLandingIntent) -> Unit,
    private val query: String
) :
    Function1<KeyboardActionScope, Unit> {
    override operator fun invoke(keyboardActionScope: KeyboardActionScope) {
        val products = searchData.products
        onIntent(
            SearchLandingIntent.ShowSLPScreen(
                SLPArgumentDataModel(query, "", "", "", "RECOMENDACION"),
                false,
                products != null && products.size == 1 && products[0].agotado,
                products?.firstOrNull()
            )
        )
    }
}
