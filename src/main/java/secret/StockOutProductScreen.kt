/*
 * Renders the stock-out products destination. It shows the bottom bar and sets a menu app bar
 * titled "Productos Agotados" on the shared BaseComponentState. It then gets a
 * StockOutProductViewModel through Hilt and passes its state and effect, the current Android
 * context and the stored navigation objects to StockOutProductScreenDestination.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.home.stockoutproduct.navigation.StockOutProductScreenDestination
import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel
import kotlinx.coroutines.CoroutineScope

class StockOutProductScreen(
    private val drawerState: DrawerState,
    private val navController: NavHostController,
    private val componentState: BaseComponentState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(contentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        showBottomBar(componentState)
        displayToolbar(
            baseComponentState = componentState,
            toolbarType =ToolbarType.MenuAppBar,
            title = "Productos Agotados"
        )
        // hiltViewModel ties the view model to the back stack entry, so it survives recomposition
        // and is cleared when the entry leaves the stack.
        val _viewModel = hiltViewModel<StockOutProductViewModel>()
        // Reading _state.value below subscribes this composable, so each new viewState recomposes
        // it with the latest stockOutProductViewState.
        val _state = _viewModel.viewState.collectAsState()

        StockOutProductScreenDestination(
            LocalContext.current,
            stockOutProductViewModel = _viewModel,
            stockOutProductViewState = _state.value.stockOutProductViewState,
            navEffect = _viewModel.effect,
            navController,
            drawerState,
            scope
        )
    }
}
