/*
 * Renders the troubleshoot navigation destination. It first configures the shared scaffold state,
 * then obtains a TroubleshootViewModel scoped to the current view model store owner. It passes the
 * collected view state and the effect stream to TroubleshootDestination. The toolbar and bar calls
 * run on every composition, before the view model is resolved.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.home.troubleshoot.navigation.TroubleshootDestination
import com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel

class TroubleshootNavComposable(
    private val componentState: BaseComponentState,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        visibilityState: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        hideBottomBar(componentState)
        hideFloatingActionButton(componentState)
        displayToolbar(componentState, ToolbarType.MenuAppBar, "Solucionar problemas")
        
        // Composition fails with this message when no owner is provided, because a view model
        // cannot be scoped without one.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // A Hilt factory is built only when the owner is a back stack entry. Otherwise factory is
        // null, and the owner's default factory is used.
        val factory = (viewModelStoreOwner as? NavBackStackEntry)?.let { HiltViewModelFactory(LocalContext.current, it) }
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModel = viewModel(TroubleshootViewModel::class.java, viewModelStoreOwner, null, factory, extras)
        // collectAsState recomposes this function whenever viewState emits, so the destination
        // always receives the latest troubleshootViewState.
        val state = viewModel.viewState.collectAsState()
        val effects = viewModel.effect

        TroubleshootDestination(
            troubleshootViewModel = viewModel,
            troubleshootViewState = state.value.troubleshootViewState,
            navEffect = effects,
            navController = navController
        )
    }
}
