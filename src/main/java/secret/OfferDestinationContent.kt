/*
 * Composable content for the offers navigation destination. It sets the shared component state to
 * hide the floating action button, show the bottom bar and use no app bar. It then passes the view
 * model's state and effects, plus the held drawer, nav controller and coroutine scope, to
 * OfferScreenDestination.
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
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.offers.navigation.OfferScreenDestination
import com.oblavan.offers.viewmodels.OfferViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the Offers destination content for the given composable entry.
 */
class OfferDestinationContent(
    private val drawerState: DrawerState,
    private val navController: NavHostController,
    private val componentState: BaseComponentState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel: OfferViewModel = hiltViewModel()
        // This is null when the entry has no arguments or no gana_brand_type string, and the null
        // is passed on as origin.
        val ganaBrandType = backStackEntry.arguments?.getString("gana_brand_type")
        hideFloatingActionButton(componentState)
        showBottomBar(componentState)
        displayToolbar(componentState, ToolbarType.NoAppBar, "")
        // collectAsState makes this composable recompose on every viewState emission, which keeps
        // offerViewState current.
        val offerState = viewModel.viewState.collectAsState()
        val offerEffect = viewModel.effect
        // coroutineScope takes this.scope, the constructor's CoroutineScope, because the parameter
        // named scope is the AnimatedContentScope.
        OfferScreenDestination(
            offerViewModel = viewModel,
            offerViewState = offerState.value.offerViewState,
            navEffect = offerEffect,
            navController = navController,
            drawerState = drawerState,
            coroutineScope = this.scope,
            origin = ganaBrandType,
        )
    }
}
