/*
 * Renders the catalog destination. It shows the bottom bar and a menu toolbar titled Mis
 * catálogos, and gets a CatalogViewModel from the current ViewModelStoreOwner. It then passes the
 * view model's collected state, its effect stream and the held navigation, drawer, snackbar, scope
 * and string state objects to CatalogScreenDestination.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.category.navigation.CatalogScreenDestination
import com.oblavan.category.viewmodels.CatalogViewModel

import kotlinx.coroutines.CoroutineScope

/** Content of the catalog destination in the navigation graph. */
class CatalogScreenContent(
    private val drawerState: DrawerState,
    private val snackbarHostState: SnackbarHostState,
    private val stateHolder: MutableState<String>,
    private val navController: NavHostController,
    private val componentState: BaseComponentState,
    private val scope: CoroutineScope,
) {

    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        showBottomBar(componentState)
        displayToolbar(componentState, ToolbarType.MenuAppBar, "Mis catálogos")
        // Without a ViewModelStoreOwner in the composition, the screen fails with
        // IllegalStateException rather than building a view model.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel = hiltViewModel<CatalogViewModel>(viewModelStoreOwner)
        // Collecting the view state recomposes this content on each new state, but only
        // catalogViewState is passed on.
        val state by viewModel.viewState.collectAsState()
        val effect = viewModel.effect
        val context = LocalContext.current
        val catalogViewState = state.catalogViewState
        // The literal false fills CatalogScreenDestination's eighth parameter by position.
        CatalogScreenDestination(context, viewModel, catalogViewState, effect, navController, drawerState, scope, false, snackbarHostState, stateHolder)
    }
}
