/*
 * Sets up the login deep link, using the shared base URL plus "/login" as the URI pattern, matched
 * by the VIEW intent action.
 */
package secret

import androidx.navigation.NavDeepLinkDslBuilder
import com.oblavan.capabilities.presentation.navigation.DeepLinksUtils

object LoginDeepLinkBuilder : Function1<NavDeepLinkDslBuilder, Unit> {
  public override fun invoke(builder: NavDeepLinkDslBuilder) {
    builder.uriPattern = DeepLinksUtils.addDeepLinkPath(
      DeepLinksUtils.deepLinks.deepLinkBaseURL,
      "/login"
    )
    builder.action = "android.intent.action.VIEW"
  }
}
