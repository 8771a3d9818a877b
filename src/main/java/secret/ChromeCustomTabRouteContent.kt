/*
 * Shows a web page for a navigation destination. It uses a Chrome custom tab when Chrome is
 * installed and an in-app web view otherwise. Before either, it hides the bottom bar and floating
 * action button. It reads the URL and a download flag from the back stack entry's arguments and
 * adds a source query parameter to the URL. Both views pop the back stack when the user leaves.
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

class ChromeCustomTabRouteContent(
    private val state: BaseComponentState,
    private val controller: NavHostController,
) {

    /**
     * Runs on each composition, so the bars are hidden and the arguments re-read every time.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        state.hideBottomBar()
        state.hideFloatingActionButton()
        // Add source query param
        val urlArg = CommonUtils.appendUrlQueryParams(
            url = CommonExtensions.getValueOrEmpty(entry.arguments?.getString("chrome_custom_tab_args")),
            params = mapOf("source" to "native_webview")
        )
        // A missing argument reads as null, and null.toBoolean() is false, so the page is treated
        // as not a download.
        val isDownloadUrl = entry.arguments?.getString("chrome_custom_tab_is_download_args").toBoolean()
        val context = LocalContext.current
        // The Chrome check is repeated on every composition rather than cached.
        val isChromeInstalled = isAppInstalled(chromePackageName, context)
        if (isChromeInstalled) {
            ChromeCustomTabWebView(
                url = urlArg,
                isDownload = isDownloadUrl,
                onBackPressed = { controller.popBackStack() }
            )
        } else {
            // Only this fallback sets the toolbar, with no app bar and an empty title; the custom
            // tab path leaves the toolbar as it was.
            state.displayToolbar(ToolbarType.NoAppBar, "")
            NativeWebView(
                url = urlArg,
                "",
                onClose = { controller.popBackStack() }
            )
        }
    }
}
