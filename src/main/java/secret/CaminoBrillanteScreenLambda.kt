/*
 * Renders the Camino Brillante destination inside the navigation host. Each composition first sets
 * the shared scaffold chrome held in componentState. It then obtains the screen's view model and
 * passes its state and effects, together with the navigation, drawer and coroutine handles, to
 * CaminoBrillanteScreenDestination. The constructor captures the long-lived hosts once, while
 * invoke receives the per-entry animation scope and back stack entry.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.caminobrillante.navigation.CaminoBrillanteScreenDestination
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.capabilities.util.enums.ToolbarType
import kotlinx.coroutines.CoroutineScope

internal class CaminoBrillanteScreenLambda(
    private val drawerState: DrawerState,
    private val navController: NavHostController,
    private val componentState: BaseComponentState,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The button, toolbar and bottom bar are set again on every composition, so the chrome
        // stays right even after another screen has changed componentState.
        hideFloatingActionButton(componentState)
        displayToolbar(
            componentState,
            ToolbarType.MenuAppBar,
            "Camino Brillante",
        )
        showBottomBar(componentState)

        val viewModel = hiltViewModel<CaminoBrillanteViewModel>()
        // Collecting as state makes this composable recompose whenever the view model publishes a
        // new view state.
        val viewState = viewModel.viewState.collectAsState()
        val effect = viewModel.effect

        // The landing type is resolved from the route arguments but not passed on.
        val plpLandingEnum = PLPLandingEnum.entries.firstOrNull {
            // The argument must match an entry name exactly; a missing argument, or one that
            // matches no entry, falls back to SLP.
            it.name == CommonExtensions.getValueOrEmpty(entry.arguments?.getString("is_plp_search_request_args"))
        } ?: PLPLandingEnum.SLP
        CaminoBrillanteScreenDestination(
            viewModel,
            viewState.value.brillanteViewState,
            effect,
            navController,
            drawerState,
            coroutineScope,
        )
    }
}
