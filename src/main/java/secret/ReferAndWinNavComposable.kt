/*
 * Composes the refer-and-win destination. It gets a Hilt-provided ReferAndWinViewModel, collects
 * its view state, sets up the shared toolbar and bottom bar, and then renders the screen. Reading
 * viewState.value during composition makes this recompose on each state change.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.referrals.presentation.navigation.ReferAndWinScreenDestination
import com.oblavan.referrals.presentation.viewmodel.ReferAndWinViewModel

@Composable
fun ReferAndWinNavComposable(
    componentState: BaseComponentState,
    baseNavController: NavHostController,
) {
    val viewModel = hiltViewModel<ReferAndWinViewModel>()
    val viewState = viewModel.viewState.collectAsState()

    // The toolbar and bottom bar settings go through the shared componentState and are applied
    // again on every recomposition.
    componentState.displayToolbar(
        type = ToolbarType.MenuAppBar,
        title = "Refiere y Gana",
    )
    componentState.showBottomBar()

    // The remembered coroutine scope lasts across recompositions and is cancelled when this
    // composable leaves composition. Back navigation calls navigateUp on the outer controller.
    ReferAndWinScreenDestination(
        referAndWinViewState = viewState.value.referAndWinViewState,
        referAndWinViewModel = viewModel,
        navEffect = viewModel.effect,
        coroutineScope = rememberCoroutineScope(),
        onNavBack = baseNavController::navigateUp,
    )
}
