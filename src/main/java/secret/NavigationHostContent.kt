package secret

import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.NavigationHost
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.common.util.PaymentYiroDestination
import kotlinx.coroutines.CoroutineScope

/**
 * Provides composable content that renders the main navigation host for the application.
 *
 * This function wraps the [NavigationHost] composable and passes down all required navigation,
 * layout, and state dependencies.
 *
 * @property navController Controller for managing app navigation.
 * @property drawerOpenState State passed to the navigation host.
 * @property componentState Capability/component scoped state.
 * @property drawerState Drawer state.
 * @property coroutineScope Scope for launching UI coroutines.
 * @property bottomBarHeight Height passed to the navigation host.
 * @property snackbarHostState State for displaying snackbars.
 * @property sheetValueState State passed to the navigation host.
 * @property searchState State passed to the navigation host.
 * @property filterState State passed to the navigation host.
 * @property destination The payment destination passed to the navigation host.
 */
fun NavigationHostContent(
    navController: NavHostController,
    drawerOpenState: MutableState<String>,
    componentState: BaseComponentState,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    bottomBarHeight: Dp,
    snackbarHostState: SnackbarHostState,
    sheetValueState: MutableState<String>,
    searchState: MutableState<Boolean>,
    filterState: MutableState<String>,
    destination: PaymentYiroDestination
): @Composable () -> Unit = {
    // Arguments are positional, so their order must match NavigationHost's parameters exactly.
    // No state is held here: every recomposition passes the same captured values again.
    NavigationHost(
        navController,
        drawerOpenState,
        componentState,
        drawerState,
        coroutineScope,
        bottomBarHeight,
        snackbarHostState,
        sheetValueState,
        searchState,
        filterState,
        destination
    )
}
