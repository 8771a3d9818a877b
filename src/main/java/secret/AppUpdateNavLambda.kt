/*
 * Composable navigation entry for the app-update screen. On each composition it adjusts the shared
 * screen chrome through componentState, gets an AppUpdateViewModel from Hilt, and hands that view
 * model, its collected view state, its effect stream and the nav controller to
 * AppUpdateScreenDestination.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.oblavan.capabilities.appupdate.navigation.AppUpdateScreenDestination
import com.oblavan.capabilities.appupdate.viewmodels.AppUpdateViewModel
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType

import org.json.JSONObject

class AppUpdateNavLambda(
    private val componentState: BaseComponentState,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // These calls run on every recomposition, not once, so the bottom bar, the floating button
        // and the toolbar stay hidden while this destination is shown.
        componentState.apply {
            hideBottomBar()
            hideFloatingActionButton()
            displayToolbar(ToolbarType.NoAppBar, "")
        }

        val viewModel = hiltViewModel<AppUpdateViewModel>()
        // Collecting as State makes this composable recompose each time viewState emits, so fresh
        // appUpdateViewState reaches the destination.
        val viewState = viewModel.viewState.collectAsState()
        val effect = viewModel.effect
        val context = LocalContext.current

        JSONObject().toString()

        // navigateTo comes from the back-stack arguments and is an empty string when the arguments
        // bundle or the key is missing.
        AppUpdateScreenDestination(
            context = context,
            appUpdateViewModel = viewModel,
            appUpdateViewState = viewState.value.appUpdateViewState,
            navEffect = effect,
            navController = navController,
            navigateTo = (backStackEntry.arguments?.getString("navigateTo")).orEmpty()
        )
    }
}
