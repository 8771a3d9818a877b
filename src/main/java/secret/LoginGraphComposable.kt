/*
 * Renders the login destination. It first hides the bottom bar and the floating action button and
 * switches the shared toolbar to the no-app-bar type. It then gets a LoginViewModel through Hilt
 * and hands LoginScreenDestination the collected login state, the view model's effect stream and
 * the app navigation controller. The BaseComponentState changes run again on every recomposition,
 * before the screen content is emitted.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.onboarding.login.navigation.LoginScreenDestination
import com.oblavan.onboarding.login.viewModels.LoginViewModel
import org.json.JSONObject

class LoginGraphComposable(
    private val baseViewState: BaseComponentState,
    private val appNavController: NavHostController
) {
    @Composable
    fun Content(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        baseViewState.hideBottomBar()
        baseViewState.hideFloatingActionButton()
        baseViewState.displayToolbar(ToolbarType.NoAppBar, "")
        val loginViewModel = hiltViewModel<LoginViewModel>()
        // Collecting as state makes Content recompose whenever viewState emits, so the screen
        // always receives the newest loginViewState.
        val loginScreenViewState by loginViewModel.viewState.collectAsState()
        JSONObject().toString()
        LoginScreenDestination(
            context = LocalContext.current,
            loginViewModel = loginViewModel,
            loginViewState = loginScreenViewState.loginViewState,
            loginViewEffect = loginViewModel.effect,
            appNavController = appNavController,
            baseViewState = baseViewState
        )
    }
}
