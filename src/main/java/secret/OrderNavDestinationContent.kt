/*
 * Renders the order destination of a navigation graph. It first adjusts the shared app chrome,
 * then gets the order view model and shows its screen. The chrome calls write to the shared
 * component state on every recomposition: they hide the floating button and the bottom bar and
 * switch to a toolbar with no app bar. The view model's state flow is collected as Compose state,
 * cast to OrderViewState, and passed on together with the drawer, snackbar, shared message and
 * coroutine scope that this object holds.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.navigation.OrderScreenDestination
import com.oblavan.order.viewmodels.OrderViewModel
import kotlinx.coroutines.CoroutineScope

class OrderNavDestinationContent(
    private val drawerState: DrawerState,
    private val snackbarHostState: SnackbarHostState,
    private val sharedState: MutableState<String>,
    private val navController: NavHostController,
    private val componentState: BaseComponentState,
    private val coroutineScope: CoroutineScope
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        hideFloatingActionButton(componentState)
        displayToolbar(componentState, ToolbarType.NoAppBar, "")
        hideBottomBar(componentState)
        // The view model comes from Hilt through the current view model store owner, so
        // recompositions reuse the same instance.
        val orderViewModel = hiltViewModel<OrderViewModel>()
        val viewState by orderViewModel.viewState.collectAsState()
        // The cast throws if the flow ever holds a state of another type.
        OrderScreenDestination(
            orderViewModel = orderViewModel,
            orderViewState = (viewState as OrderViewState).orderViewState,
            navEffect = orderViewModel.effect,
            navController = navController,
            snackBarHostState = snackbarHostState,
            snackBarMessage = sharedState,
            drawerState = drawerState,
            coroutineScope = coroutineScope
        )
    }
}
