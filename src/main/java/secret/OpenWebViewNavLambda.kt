/*
 * Turns an open-web-view intent into the navigation effect carrying its url and header, on demand.
 */
package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.intents.CatalogNavEffect

class OpenWebViewNavLambda(
    val intent: CatalogIntent,
) : () -> CatalogNavEffect {
    override fun invoke(): CatalogNavEffect {
        // Any other CatalogIntent subtype makes this cast throw ClassCastException.
        val screenIntent = intent as CatalogIntent.OpenWebViewScreen
        return CatalogNavEffect.NavigateToWebViewScreen(screenIntent.url, screenIntent.header)
    }
}
