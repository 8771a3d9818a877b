/*
 * Configures a navigation deep link whose pattern addDeepLinkPath builds from the base deep-link
 * URL and /home.
 */
package secret

import android.content.Intent
import androidx.navigation.NavDeepLinkDslBuilder
import com.oblavan.capabilities.presentation.navigation.DeepLinksUtils

object HomeDeepLinkBuilder : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = DeepLinksUtils.addDeepLinkPath(
            DeepLinksUtils.deepLinks.deepLinkBaseURL,
            "/home"
        )
        // With an action set, intents carrying other actions do not match.
        builder.action = Intent.ACTION_VIEW
    }
}
