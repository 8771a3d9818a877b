/*
 * Navigator provider that registers a graph navigator when it is built. Any name it does not know
 * is answered with one shared fallback navigator instead of an error.
 */
package secret

import androidx.navigation.`NavDeepLinkBuilder$PermissiveNavigatorProvider$mDestNavigator$1`
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

private class NavigatorProviderWithFallback : NavigatorProvider() {
  private val fallbackNavigator = `NavDeepLinkBuilder$PermissiveNavigatorProvider$mDestNavigator$1`()

  init {
    addNavigator(NavGraphNavigator(this))
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T : Navigator<*>> getNavigator(name: String): T {
    return try {
      // The base lookup throws IllegalStateException for a name that was never added, and that
      // exception triggers the fallback.
      super.getNavigator(name)
    } catch (e: IllegalStateException) {
      fallbackNavigator as T
    }
  }
}
