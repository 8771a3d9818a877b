/*
 * Sets up the email confirmation screen as a navigation destination. It decodes the screen's
 * arguments from the back stack entry and configures the shared toolbar, bottom bar and floating
 * button state. It then obtains a view model scoped to the current owner and passes the view
 * model's effects and current view state to the screen destination.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.gson.Gson
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.home.view.profile.navigation.ConfirmEmailScreenDestination
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.oblavan.home.view.profile.viewmodel.ConfirmEmailViewModel
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

class ConfirmEmailNavLambda(
    private val baseState: BaseComponentState, private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Parses the JSON string stored under confirm_email_args into a ProfileArgumentDataModel;
        // getValueOrEmpty covers a missing bundle or key.
        val profileArgumentDataModel = GsonInstrumentation.fromJson(
            Gson(),
            CommonExtensions.getValueOrEmpty(navBackStackEntry.arguments?.getString("confirm_email_args")),
            ProfileArgumentDataModel::class.java
        )
        displayToolbar(baseState, ToolbarType.MenuAppBar, "Verificar correo")
        baseState.hideBottomBar()
        baseState.hideFloatingActionButton()
        val current = LocalViewModelStoreOwner.current
        // hiltViewModel needs a store owner to scope the view model, so composition stops here
        // with this message when none is provided.
        check(current != null) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val viewModel = hiltViewModel<ConfirmEmailViewModel>(current)
        // Collecting as state makes every new viewState recompose the destination with its latest
        // confirmEmailViewState.
        val collectAsState = viewModel.viewState.collectAsState()
        val effect = viewModel.effect
        ConfirmEmailScreenDestination(
            effect,
            collectAsState.value.confirmEmailViewState,
            profileArgumentDataModel!!,
            viewModel,
            navController,
            "My Profile Email Confirm Screen"
        )
    }
}
