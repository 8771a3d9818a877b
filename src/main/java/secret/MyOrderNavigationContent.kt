/*
 * Renders the my-order destination. It hides the floating action button and sets a toolbar with no
 * app bar and an empty title on the shared BaseComponentState. It then gets a MyOrderViewModel
 * through Hilt and passes its state and effect to MyOrderScreenDestination. The navigation
 * controller, pending flag, drawer and scope are stored only to be passed along.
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

class MyOrderNavigationContent(
    private val componentState: BaseComponentState,
    private val navController: NavHostController,
    private val pendingState: MutableState<Boolean>,
    private val drawerState: DrawerState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        hideFloatingActionButton(componentState)
        displayToolbar(
            baseComponentState = componentState,
            toolbarType = ToolbarType.NoAppBar,
            title = ""
        )
        // hiltViewModel scopes the instance to the current back stack entry, so recompositions
        // reuse the same view model.
        val _viewModel = hiltViewModel<MyOrderViewModel>()
        // collectAsState makes each new viewState recompose this function, and only
        // myOrderViewState is read from it.
        val _state = _viewModel.viewState.collectAsState()

        MyOrderScreenDestination(
            myOrderViewModel = _viewModel,
            myOrderViewState = _state.value.myOrderViewState,
            navEffect = _viewModel.effect,
            navController = navController,
            pendingState,
            drawerState,
            scope,
            false
        )
    }
}
