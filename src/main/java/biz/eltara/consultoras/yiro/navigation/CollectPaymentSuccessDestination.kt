/*
 * Returns a composable lambda for a navigation destination that renders
 * CollectPaymentSuccessRoute. It forwards the controller and both bottom-sheet callbacks in their
 * declared order.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.collect.CollectPaymentSuccessRoute

/**
 * The back stack entry is ignored. Any arguments the screen needs must come from elsewhere, not
 * from this route's entry.
 */
internal fun CollectPaymentSuccessDestination(
    navController: NavHostController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
): @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
    CollectPaymentSuccessRoute(
        navController,
        showBottomSheet,
        hideBottomSheet
    )
}
