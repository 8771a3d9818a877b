/*
 * Builds the content for the home navigation destination. On each composition it reads a payment
 * success flag from the back stack entry's saved state, shows the bottom bar and hides the FAB on
 * the shared component state. It then hands the Hilt-provided HomeViewModel, its home view state
 * and its effects to HomeScreenDestination.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.home.search.navigation.HomeScreenDestination
import com.oblavan.home.viewmodels.HomeViewModel

/**
 * Returns a lambda so the caller supplies the animation scope and the back stack entry. The scope
 * is unused, and a missing payment flag counts as false.
 */
fun HomeNavigationComposable(
    baseComponentState: BaseComponentState,
    navController: NavHostController,
    snackbarState: SnackbarHostState,
    snackBarMessage: MutableState<String>,
    yiroDestination: PaymentYiroDestination,
): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { scope, navBackStackEntry ->
    val paymentSuccess = navBackStackEntry.savedStateHandle.get<Boolean>(
        "payment_success_args"
    ) ?: false

    showBottomBar(baseComponentState)
    hideFloatingActionButton(baseComponentState)
    val viewModel: HomeViewModel = hiltViewModel()
    val viewState = viewModel.viewState.collectAsState()
    val effect = viewModel.effect
    HomeScreenDestination(
        viewModel,
        viewState.value.homeViewState,
        effect,
        navController,
        snackbarState,
        snackBarMessage,
        baseComponentState,
        yiroDestination,
        paymentSuccess
    )
}
