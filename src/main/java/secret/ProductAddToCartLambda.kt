/*
 * Turns a four-argument add-to-cart callback from a product list into one intent for the search
 * landing screen. Each call logs the product count, builds an AddToCart intent and hands it to
 * onCartIntent, which does the cart work.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.core.logger.Logger
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.viewModels.SearchLandingViewModel

// Leitet den Produkt-ATC als SearchLandingIntent.AddToCart an den Intent-Handler weiter.
internal class ProductAddToCartLambda(
    viewModel: SearchLandingViewModel,
    onCartIntent: Function1<SearchLandingIntent, Unit>,
) : Function4<Product, Int, List<*>, Function0<Unit>, Unit> {
    private val viewModel: SearchLandingViewModel = viewModel
    private val onCartIntent: Function1<SearchLandingIntent, Unit> = onCartIntent

    override fun invoke(
        product: Product,
        performanceId: Int,
        locations: List<*>,
        onSuccess: Function0<Unit>,
    ) {
        Logger.d(
            ProductCountLogger(
                product,
                performanceId,
                0,
            ),
        )
        // The analytics section and the SLP flag are read on every call, so they follow the view
        // model's current plpLandingEnum. onSuccess is wrapped in CartCallbackWrapper with 2.
        val intent = SearchLandingIntent.AddToCart(
            product,
            performanceId,
            true,
            AnalyticsSectionStack.currentAnalyticsSectionSinceLastRootSection,
            locations,
            viewModel.plpLandingEnum == PLPLandingEnum.SLP,
            CartCallbackWrapper(onSuccess, 2),
        )
        onCartIntent(intent)
    }
}
