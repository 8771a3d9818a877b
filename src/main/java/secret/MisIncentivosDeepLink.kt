/*
 * Configures a deep link whose pattern is the app's deep-link base URL joined with the
 * /MisIncentivos path, and which is tied to the standard VIEW intent action.
 */
package secret

import androidx.navigation.NavDeepLinkDslBuilder

import com.oblavan.capabilities.presentation.navigation.DeepLinksUtils

private object MisIncentivosDeepLink : (@JvmSuppressWildcards NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern =
            (
                DeepLinksUtils.addDeepLinkPath(
                    DeepLinksUtils.deepLinks.deepLinkBaseURL,
                    "/MisIncentivos",
                )
                )
        builder.action = "android.intent.action.VIEW"
    }
}
