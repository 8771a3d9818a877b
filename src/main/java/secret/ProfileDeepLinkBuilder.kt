/*
 * Configures a navigation deep link whose URI pattern joins the shared deep-link base URL with the
 * /MiPerfil path, matching only ACTION_VIEW intents.
 */
package secret

import android.content.Intent

import androidx.navigation.NavDeepLinkDslBuilder

import com.oblavan.capabilities.presentation.navigation.DeepLinksUtils

object ProfileDeepLinkBuilder : (NavDeepLinkDslBuilder) -> Unit {

    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = DeepLinksUtils.addDeepLinkPath(
            DeepLinksUtils.deepLinks.deepLinkBaseURL,
            "/MiPerfil"
        )
        builder.action = Intent.ACTION_VIEW
    }

}
