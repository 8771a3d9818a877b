/*
 * Configures a navigation deep link so VIEW intents whose URI is the shared deep-link base URL
 * plus the catalog path open this destination.
 */
package secret

import android.content.Intent
import androidx.navigation.NavDeepLinkDslBuilder
import com.oblavan.capabilities.presentation.navigation.DeepLinksUtils

/**
 * Deep link that opens the catalog screen.
 */
object CatalogDeepLinkBuilder : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(navDeepLinkDsl: NavDeepLinkDslBuilder) {
        navDeepLinkDsl.uriPattern = DeepLinksUtils.addDeepLinkPath(DeepLinksUtils.deepLinks.deepLinkBaseURL, "/catalog")
        navDeepLinkDsl.action = Intent.ACTION_VIEW
    }
}
