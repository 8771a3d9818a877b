package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.collect.CollectPaymentSuccessRoute

/**
 * Content for the collect-payment success route. It reads nothing from the back stack entry, and
 * the host's sheet show and hide callbacks pass straight through.
 */
internal class CollectPaymentSuccessDestination(
    private val navController: NavHostController,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        return CollectPaymentSuccessRoute(
            navController,
            showBottomSheet,
            hideBottomSheet
        )
    }
}
