/*
 * Builds the navigation destination content for an in-app web view. It hides the bottom bar and
 * floating button and sets a no-app-bar toolbar. It then reads JSON arguments from the back-stack
 * entry and shows a NativeWebView whose close action pops the back stack.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import com.google.gson.Gson
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.reusableComponents.web.NativeWebView
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.common.model.webview.WebViewArgDataModel

internal fun NativeWebViewComposable(
    state: BaseComponentState,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
    state.hideBottomBar()
    state.displayToolbar(type = ToolbarType.NoAppBar, title = "")
    state.hideFloatingActionButton()
    val argument = with(CommonExtensions) {
        // The JSON comes from the native_web_view_args argument, and its webUrl and header feed
        // the web view.
        navBackStackEntry.arguments?.getString("native_web_view_args").getValueOrEmpty()
    }
    val webViewArguments = Gson().fromJson(argument, WebViewArgDataModel::class.java)
    NativeWebView(url = webViewArguments.webUrl, title = webViewArguments.header) {
        // Closing the web view returns to the previous destination.
        navController.popBackStack()
    }
}
