/*
 * Supplies the composable content for one navigation route. Each composition sets the scaffold
 * chrome through componentState and obtains a Hilt view model. It then collects the view model's
 * state and passes that state, its effect flow and the stored navigation, drawer and coroutine
 * objects into CaminoBrillanteAllProductsDestination. The class holds those four objects so one
 * instance can be invoked for every back stack entry.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.caminobrillante.navigation.CaminoBrillanteAllProductsDestination
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.CommonExtensions.getValueOrEmpty
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.capabilities.util.enums.ToolbarType
import kotlinx.coroutines.CoroutineScope

class CaminoBrillanteRouteLambda(
    private val drawerState: DrawerState,
    private val navController: NavHostController,
    private val componentState: BaseComponentState,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // These calls run on every recomposition, so the action button and bottom bar stay hidden
        // and the menu toolbar stays shown while this route is displayed.
        hideFloatingActionButton(componentState)
        displayToolbar(
            componentState,
            ToolbarType.MenuAppBar,
            "Camino Brillante",
        )
        hideBottomBar(componentState)

        // Inside a NavHost the default view model store owner is the back stack entry, so this
        // instance lives as long as the entry rather than one composition.
        val cbViewModel: CaminoBrillanteViewModel = hiltViewModel()

        val viewState by cbViewModel.viewState.collectAsState()
        val navEffectFlow = cbViewModel.effect

        // The argument must equal an enum name exactly, including case; a missing argument or one
        // naming no entry, such as "slp", falls back to SLP.
        val cbViewAllProductScreenNavEntry =
            PLPLandingEnum.entries.firstOrNull { navEntry ->
                navEntry.name == navBackStackEntry.arguments?.getString(
                    "is_plp_search_request_args",
                ).getValueOrEmpty()
            } ?: PLPLandingEnum.SLP

        CaminoBrillanteAllProductsDestination(
            caminoBrillanteViewModel = cbViewModel,
            caminoBrillanteViewState = viewState.brillanteViewState,
            navEffect = navEffectFlow,
            navController = navController,
            drawerState = drawerState,
            coroutineScope = coroutineScope,
        )
    }
}
