/*
 * Configures a navigation deep link whose URI pattern is the base deep-link URL from
 * DeepLinksUtils joined to a fixed catalog path, and which is tied to the VIEW intent action.
 */
package secret

import androidx.navigation.NavDeepLinkDslBuilder
import com.oblavan.capabilities.presentation.navigation.DeepLinksUtils

object MagazineCatalogDeepLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(navDeepLinkDslBuilder: NavDeepLinkDslBuilder) {
        with(navDeepLinkDslBuilder) {
            with(DeepLinksUtils) {
                val baseUri = deepLinks.deepLinkBaseURL
                val catalogPath = "/MisCatalogosRevistas"
                val deepLink = addDeepLinkPath(baseUri, catalogPath)
                uriPattern = deepLink
            }
            // With an action set, only VIEW intents whose URI matches the pattern match this deep
            // link.
            action = "android.intent.action.VIEW"
        }
    }
}
