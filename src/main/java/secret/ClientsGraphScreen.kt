/*
 * Sets up the screen chrome and shows the add-client destination. When invoked, it hides the
 * floating action button and bottom bar, and shows a back-button toolbar titled "Añadir cliente".
 * It then resolves a ClientsViewModel tied to the nearest ViewModelStoreOwner. Finally it renders
 * AddClientsScreenDestination with that view model, a back-navigation action built on the stored
 * controller, and the shared boolean state.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import com.oblavan.clients.clients.presentation.navigation.AddClientsScreenDestination
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel

class ClientsGraphScreen(
    private val componentState: BaseComponentState,
    private val state: MutableState<Boolean>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        hideFloatingActionButton(componentState)
        hideBottomBar(componentState)
        displayToolbar(componentState, ToolbarType.BackButtonAppBar, "Añadir cliente")
        // Throws IllegalStateException with this message when no owner is present in the
        // composition.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // A Hilt factory is built only when the owner is a NavBackStackEntry; otherwise this is
        // null and viewModel uses the owner's default factory.
        val factory = (viewModelStoreOwner as? NavBackStackEntry)?.let { HiltViewModelFactory(LocalContext.current, it) }
        // Owners that expose default creation extras pass them through; any other owner gets empty
        // extras.
        val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // The key is null, so the default class-based key is used and the same owner returns the
        // same instance across recompositions.
        val clientsViewModel: ClientsViewModel =
            viewModel(ClientsViewModel::class.java, viewModelStoreOwner, null, factory, extras)
        AddClientsScreenDestination(
            clientsViewModel,
            NavigateBackAction3(navController, 11),
            state
        )
    }
}
