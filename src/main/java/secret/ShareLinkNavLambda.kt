package secret

import com.oblavan.category.intents.CatalogIntent
import com.oblavan.category.intents.CatalogNavEffect

/**
 * Creates the navigation effect that opens the native share sheet
 * for the URL of an OpenOtherAppsToShareLink intent.
 */
class ShareLinkNavLambda(
    val intent: CatalogIntent
) : () -> CatalogNavEffect  {

    override fun invoke(): CatalogNavEffect {
        // This throws ClassCastException unless the intent is an OpenOtherAppsToShareLink.
        val shareIntent = intent as CatalogIntent.OpenOtherAppsToShareLink
        return CatalogNavEffect.NavigateToNativeShare(shareIntent.url)
    }
}
