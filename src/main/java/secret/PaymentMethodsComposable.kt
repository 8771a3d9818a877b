/*
 * Sets up the payment history screen: it configures the host chrome with no app bar, a fixed title
 * and a hidden bottom bar, obtains a PaymentMethodsViewModel scoped to the current
 * ViewModelStoreOwner, and hands that view model and its effect to the destination composable
 * along with the nav controller.
 */
package secret

import androidx.compose.runtime.Composable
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
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.payment.method.navigation.PaymentMethodsScreenDestination
import com.oblavan.payment.method.viewmodel.PaymentMethodsViewModel

@Composable
fun PaymentMethodsComposable(
    componentState: BaseComponentState,
    navController: NavHostController
) {

    // Display toolbar
    componentState.displayToolbar(ToolbarType.NoAppBar, "Histórico de Pagos")
    componentState.hideBottomBar()

    // Throws IllegalStateException when composed without a ViewModelStoreOwner, so this screen
    // must run inside a navigation host, activity or fragment that provides one.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // For a back stack entry a Hilt factory is used, so the view model lives as long as that
    // destination and gets its dependencies injected; for other owners the factory is null and the
    // owner's default factory applies. Default creation extras carry saved state and arguments,
    // and owners without a default get empty extras.
    val vm: PaymentMethodsViewModel = viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = (viewModelStoreOwner as? NavBackStackEntry)?.let { HiltViewModelFactory(LocalContext.current, it) },
        extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty,
    )
    // effect is read once per composition and passed on unchanged, leaving its observation to the
    // destination.
    val state = vm.effect

    PaymentMethodsScreenDestination(vm, state, navController)
}
