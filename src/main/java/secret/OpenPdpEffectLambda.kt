/*
 * Turns a search-landing intent into an OpenPDPScreen navigation effect, copying the product
 * fields from the intent and adding the analytics section current at the moment invoke runs.
 */
package secret

import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.intent.SearchLandingNavEffect

class OpenPdpEffectLambda(
    val intent: com.oblavan.home.search.intent.SearchLandingIntent,
) : () -> SearchLandingNavEffect.OpenPDPScreen {
    override fun invoke(): com.oblavan.home.search.intent.SearchLandingNavEffect.OpenPDPScreen {
        // The cast throws if the intent is any other SearchLandingIntent, so this lambda must only
        // wrap NavigateToProductDetailsScreen; after it, smart cast lets the lines below read its
        // properties.
        intent as com.oblavan.home.search.intent.SearchLandingIntent.NavigateToProductDetailsScreen
        return com.oblavan.home.search.intent.SearchLandingNavEffect.OpenPDPScreen(
            intent.product,
            AnalyticsSectionStack.getCurrentAnalyticsSectionSinceLastRootSection(),
            intent.searchTerm,
            intent.isSimilarOfferClicked,
            intent.isSuggestedReplacement,
            intent.isFromCheckout,
        )
    }
}
