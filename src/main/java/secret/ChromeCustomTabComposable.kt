/*
 * Shows a navigation destination for a URL read from the back stack entry's arguments. It first
 * hides the bottom bar and floating action button, then adds a source query parameter to the URL.
 * The page opens in a Chrome custom tab when the Chrome package is installed, and otherwise in an
 * in-app web view with the toolbar switched to no app bar.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.reusableComponents.web.ChromeCustomTabWebView
import com.oblavan.capabilities.presentation.reusableComponents.web.NativeWebView
import com.oblavan.capabilities.presentation.reusableComponents.web.chromePackageName
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.core.utils.isAppInstalled

class ChromeCustomTabComposable(
    private val state: BaseComponentState,
    private val controller: NavHostController,
){
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        state.hideBottomBar()
        state.hideFloatingActionButton()

        // A missing argument or bundle is passed through getValueOrEmpty rather than failing here.
        val args = CommonExtensions.getValueOrEmpty(entry.arguments?.getString("chrome_custom_tab_args"))

        val updatedUrl = CommonUtils.appendUrlQueryParams(
            args, mapOf(
                "source" to "native_webview",
            )
        )
        // This check runs on every recomposition, so the branch can change if Chrome is installed
        // or removed while the screen is shown.
        val isChromeAppInstalled =
            isAppInstalled(chromePackageName, LocalContext.current)
        if (isChromeAppInstalled) {
            // The custom tab passes 1 to NavigateBackAction3 and the web view's close passes 2.
            // Any change to either number alters how that back action behaves.
            ChromeCustomTabWebView(updatedUrl, onBackPressed = NavigateBackAction3(controller, 1))
        } else {
            state.displayToolbar(ToolbarType.NoAppBar, "")
            NativeWebView(updatedUrl, "", onClose = NavigateBackAction3(controller, 2))
        }
    }
}
