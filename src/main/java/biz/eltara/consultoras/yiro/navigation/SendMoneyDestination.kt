/*
 * Returns a composable lambda for a navigation destination that renders SendMoneyRoute. It
 * forwards the controller and both bottom-sheet callbacks unchanged.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.sendmoney.SendMoneyRoute

/**
 * The back stack entry is ignored, and no arguments are pulled from the route.
 */
internal fun SendMoneyDestination(
    navController: NavHostController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
): @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
    SendMoneyRoute(navController, showBottomSheet, hideBottomSheet)
}
