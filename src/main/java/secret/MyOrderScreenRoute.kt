/*
 * Renders the my-order destination inside an animated navigation host. It first hides the floating
 * action button and switches the toolbar to no app bar, then obtains the view model through Hilt
 * and collects its view state. The order part of that state and the view model's effect stream go
 * to the destination together with the navigation and drawer objects.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.order.myorder.navigation.MyOrderScreenDestination
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Hosts the order screen destination under the last-order route, asking it to refresh. The
 * controller, drawer and scope come from the caller and are passed on unchanged.
 */
class MyOrderScreenRoute(private val baseState: BaseComponentState, private val navController: NavHostController, private val drawerState: MutableState<Boolean>, private val drawerState1: DrawerState, private val scope: CoroutineScope) {
    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // These base-state changes run on every recomposition of the route, before the destination
        // is composed.
        hideFloatingActionButton(baseState)
        displayToolbar(
            baseState, ToolbarType.NoAppBar, ""
        )
        // hiltViewModel takes the view model from the current view model store owner, so
        // recompositions reuse the same instance instead of creating a new one.
        val myOrderViewModel = hiltViewModel<MyOrderViewModel>()
        // Collecting as state makes the route recompose whenever the view model publishes a new
        // view state.
        val viewState = myOrderViewModel.viewState.collectAsState()
        val effect = myOrderViewModel.effect

        MyOrderScreenDestination(
            myOrderViewModel,
            viewState.value.myOrderViewState,
            effect,
            navController,
            drawerState,
            drawerState1,
            scope,
            true
        )
    }
}
