package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DrawerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
    val `$navhostController`: NavHostController,
    val `$navigationHostState`: MutableState<Boolean>,
    val `$baseComponentState`: BaseComponentState,
    val `$drawerState`: DrawerState,
    val `$scope`: CoroutineScope,
    val `$snackbarHostState`: SnackbarHostState,
    val `$loading`: MutableState<Boolean>,
    val `$isYiro`: MutableState<Boolean?>,
    val `$sessionExpired`: MutableState<Boolean?>,
    val `$handelingDestination`: PaymentYiroDestination
) : Function3<PaddingValues, Composer?, Int, Unit> {
    @Composable
    override fun invoke(paddingValues: PaddingValues, composer: Composer?, changed: Int) {
        // Only the top padding is passed on, and the other sides of paddingValues are dropped. The
        // arguments are positional and several share a type, such as the two MutableState<Boolean>
        // and the two MutableState<Boolean?>. Swapping any of them would still compile but wire
        // the wrong state.
        NavigationHost(
            `$navhostController`,
            `$navigationHostState`,
            `$baseComponentState`,
            `$drawerState`,
            `$scope`,
            paddingValues.calculateTopPadding(),
            `$snackbarHostState`,
            `$loading`,
            `$isYiro`,
            `$sessionExpired`,
            `$handelingDestination`
        )
    }
}
