/*
 * Returns a composable lambda for a navigation destination that renders ActivateCardRoute. It
 * passes along the navigation controller and both bottom-sheet callbacks unchanged.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.cardconfig.activate.ActivateCardRoute

/**
 * The back stack entry is ignored, so this destination reads no route arguments from it.
 */
internal fun ActivateCardDestination(
    navController: NavHostController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
): @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
    ActivateCardRoute(navController, showBottomSheet, hideBottomSheet)
}
