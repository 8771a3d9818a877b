package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.NavigationHost
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.common.util.PaymentYiroDestination
import kotlinx.coroutines.CoroutineScope

/**
 * Content lambda that receives padding values. Everything else is captured at construction and
 * forwarded unchanged on each call.
 */
class MainScreenContentLambda(
    val navhostController: NavHostController,
    val startDestination: MutableState<String>,
    val baseComponentState: BaseComponentState,
    val drawerState: DrawerState,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val snackBarMessage: MutableState<String>,
    val showBackNavigation: MutableState<Boolean>,
    val checkBackClickedFrom: MutableState<String>,
    val handelingDestination: PaymentYiroDestination
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the top padding is passed on, and the other sides of paddingValues are dropped. The
        // arguments are positional and several share a type, such as the three MutableState<String>.
        // Swapping any of them would still compile but wire the wrong state.
        NavigationHost(
            navhostController,
            startDestination,
            baseComponentState,
            drawerState,
            scope,
            paddingValues.calculateTopPadding(),
            snackbarHostState,
            snackBarMessage,
            showBackNavigation,
            checkBackClickedFrom,
            handelingDestination
        )
    }
}
