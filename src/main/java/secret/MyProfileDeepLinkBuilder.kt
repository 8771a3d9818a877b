/*
 * Configures a deep link so that VIEW intents whose URI matches the configured base URL plus
 * "/myprofile" open the destination.
 */
package secret

import android.content.Intent
import androidx.navigation.NavDeepLinkDslBuilder
import com.oblavan.capabilities.presentation.navigation.DeepLinksUtils

object MyProfileDeepLinkBuilder : (NavDeepLinkDslBuilder) -> Unit {
    override operator fun invoke(it: NavDeepLinkDslBuilder) {
        it.uriPattern = DeepLinksUtils.addDeepLinkPath(
            DeepLinksUtils.deepLinks.deepLinkBaseURL, "/myprofile"
        )
        it.action = Intent.ACTION_VIEW
    }
}
