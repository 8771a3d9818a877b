/*
 * Builds the navigation destination content for confirming a phone change: it parses the screen
 * argument from JSON in the back stack entry, shows the menu toolbar and hides the bottom bar and
 * floating button in the shared component state, then renders ConfirmPhoneScreen with a Hilt view
 * model wrapped in an action handler.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.view.ConfirmPhoneScreen

/**
 * The JSON comes from the edit_email_args string argument; the parsed model is dereferenced with
 * !!, so that argument must be present and parse to a non-null value or the screen throws.
 */
internal fun confirmPhoneRoute(
    state: BaseComponentState,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
    val profileArgumentDataModel: ProfileArgumentDataModel? =
        Gson().fromJson(
            CommonExtensions.getValueOrEmpty(navBackStackEntry.arguments?.getString("edit_email_args")),
            ProfileArgumentDataModel::class.java
        )
    state.displayToolbar(ToolbarType.MenuAppBar, "Cambiar celular")
    state.hideBottomBar()
    state.hideFloatingActionButton()
    val updateScreenViewModel: UpdateScreenlViewModel =
        hiltViewModel<UpdateScreenlViewModel>()
    ConfirmPhoneScreen(
        profileArgumentDataModel!!,
        UpdateScreenActionHandler(updateScreenViewModel, 0),
        navController,
        "My Profile Celular Confirm Screen"
    )
}
