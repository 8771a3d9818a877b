/*
 * Renders the catalog navigation destination: each composition shows the bottom bar, hides the app
 * bar, gets the Hilt-scoped CatalogViewModel, observes its view state and hands everything to
 * CatalogScreenDestination. Drawer, snackbar, content and navigation state come in at construction
 * and pass through unchanged.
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
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.category.intents.CatalogViewState
import com.oblavan.category.navigation.CatalogScreenDestination
import com.oblavan.category.viewmodels.CatalogViewModel
import kotlinx.coroutines.CoroutineScope

internal class CatalogDestinationContent(
    private val drawerState: DrawerState,
    private val snackbarState: SnackbarHostState,
    private val contentState: MutableState<String>,
    private val navController: NavHostController,
    private val componentState: BaseComponentState,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // These shell calls run on every recomposition, before the screen draws, so the shared
        // chrome matches this destination whenever it is shown.
        componentState.showBottomBar()
        componentState.displayToolbar(ToolbarType.NoAppBar, "")
        val viewModel: CatalogViewModel = hiltViewModel()
        // collectAsState recomposes this block whenever the view model emits a new state.
        val viewState by viewModel.viewState.collectAsState()
        // The view state is cast to CatalogViewState, so any other state type throws
        // ClassCastException here.
        CatalogScreenDestination(
            LocalContext.current,
            viewModel,
            (viewState as CatalogViewState).catalogViewState,
            viewModel.effect,
            navController,
            drawerState,
            scope,
            true,
            snackbarState,
            contentState
        )
    }
}
