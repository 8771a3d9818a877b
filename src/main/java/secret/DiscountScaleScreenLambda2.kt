/*
 * Builds the navigation destination content for the discount scale screen. On each composition it
 * hides the floating action button, shows a menu toolbar with a fixed Spanish title and shows the
 * bottom bar. It then obtains the screen's Hilt view model and passes its collected view state and
 * effect stream to the screen destination.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.order.discountscale.navigation.DiscountScaleScreenDestination
import com.oblavan.order.discountscale.viewmodels.DiscountScaleViewModel

/**
 * The scope and back stack entry are not read. hiltViewModel() takes its owner from the current
 * composition, and collectAsState recomposes this content whenever viewState emits.
 */
internal fun DiscountScaleScreenLambda2(
    state: BaseComponentState,
    navController: NavHostController
): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { scope, entry ->
    hideFloatingActionButton(state)
    displayToolbar(
        state,
        ToolbarType.MenuAppBar,
        "Escala de descuentos"
    )
    showBottomBar(state)
    val viewModel: DiscountScaleViewModel = hiltViewModel()
    val viewState = viewModel.viewState.collectAsState()
    val effect = viewModel.effect
    DiscountScaleScreenDestination(
        viewModel,
        viewState.value.discountScaleViewState,
        effect,
        navController
    )
}
