/*
 * Builds an SLP intent for a recommendation search of the given term and hands it to the callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.home.search.intent.SearchLandingIntent

class ShowSlpRecommendationAction(
    private val products: List<Product>,
    private val onIntent: (SearchLandingIntent) -> Unit,
    private val searchTerm: String
) : () -> Unit {
    /**
     * The products list must not be empty, because the first product is always selected and
     * indexing an empty list throws. Direct PDP navigation is requested only when exactly one
     * product exists and it is agotado.
     */
    override fun invoke() {
        onIntent(
            SearchLandingIntent.ShowSLPScreen(
                slpArgumentDataModel = SLPArgumentDataModel(
                    searchTerm,
                    "",
                    "",
                    "",
                    "RECOMENDACION"
                ),
                isOnVtfLastCard = false,
                navigateToPdp = products.size == 1 && products[0].agotado,
                selectedProduct = products[0]
            )
        )
    }
}
