/*
 * Sets up the shared screen chrome for the clients screen and then renders it. It hides the
 * floating action button, shows a menu-style toolbar with the add-client title, and shows the
 * bottom bar. It then obtains a Hilt-provided ClientsViewModel and passes its clients view states
 * to ClientsScreenDestination, together with the scope, navigation callbacks and the given boolean
 * state.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.clients.clients.presentation.navigation.ClientsScreenDestination
import com.oblavan.clients.clients.presentation.viewmodel.ClientsViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ClientsGraphComposable(
    baseComponentState: BaseComponentState, coroutineScope: CoroutineScope,
    state: MutableState<Boolean>,
    navController: NavHostController,
) {
    hideFloatingActionButton(baseComponentState)
    displayToolbar(
        baseComponentState, ToolbarType.MenuAppBar,
        "Añadir cliente"
    )
    showBottomBar(baseComponentState)
    val viewModel: ClientsViewModel = hiltViewModel()
    // collectAsState makes this composable recompose whenever viewState emits, so the destination
    // receives the newest clientsViewStates.
    val viewState = viewModel.viewState.collectAsState()
    ClientsScreenDestination(
        viewState.value.clientsViewStates, viewModel, coroutineScope,
        NavigateLambda(navController),
        NavigateBackAction3(
            navController,
            5
        ), state
    )
}
