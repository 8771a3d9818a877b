/*
 * A composable navigation entry for the payment history screen. Each composition gets a
 * PaymentHistoryViewModel from Hilt, hides the app bar while setting the toolbar title, and shows
 * the bottom bar. It then hands the view model, its effect, navController, drawerState and
 * destination to PaymentHistoryDestination.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.payment.history.navigation.PaymentHistoryDestination
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel

class PaymentHistoryComposable(
    private val toolbarState: BaseComponentState,
    private val navController: NavHostController,
    private val drawerState: DrawerState,
    private val destination: PaymentYiroDestination,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Inside a navigation host, hiltViewModel scopes the instance to the current back stack
        // entry, so recompositions receive the same view model.
        val viewModel = hiltViewModel<PaymentHistoryViewModel>()
        val effect = viewModel.effect
        // These toolbar calls sit directly in the composable body, so they run again on every
        // recomposition, not only on first display.
        toolbarState.displayToolbar(ToolbarType.NoAppBar, "Histórico de Pagos")
        toolbarState.showBottomBar()
        PaymentHistoryDestination(
            viewModel = viewModel,
            navEffect = effect,
            navController = navController,
            drawerState = drawerState,
            yiroDestination = destination
        )
    }
}
