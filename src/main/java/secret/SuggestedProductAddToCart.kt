/*
 * Adapts the suggested-products add-to-cart callback into a SearchLandingIntent.AddToCart, which
 * it sends to the supplied onAddToCart handler.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

/**
 * Sends an add-to-cart intent for a product picked from the suggested products.
 */
class SuggestedProductAddToCart(
    private val onAddToCart: (SearchLandingIntent.AddToCart) -> Unit,
    private val viewModel: SearchLandingViewModel,
    private val query: String,
) : (Product, Int, List<Product>?, (() -> Unit)) -> Unit {
    /**
     * Each call marks the intent as a product-cell action and tags the analytics section by
     * appending ' :: sugerido' to the current section. It sets fromFilteredSearch only when the
     * view model's landing is SLP. For the reply callback, it passes a SuggestiveLogAction built
     * from the same handler, product, query and onSuccess.
     */
    override fun invoke(
        product: Product,
        position: Int,
        productList: List<Product>?,
        onSuccess: (() -> Unit),
    ): Unit = onAddToCart(
        SearchLandingIntent.AddToCart(
            product = product,
            adapterPosition = position,
            fromPlpCellAction = true,
            analyticsSection = "${AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection} :: sugerido",
            productList = productList,
            fromFilteredSearch = viewModel.plpLandingEnum == PLPLandingEnum.SLP,
            onReplyJs = SuggestiveLogAction(
                onAddToCart = onAddToCart,
                product = product,
                query = query,
                onSuggestiveResponse = onSuccess
            )
        )
    )
}
