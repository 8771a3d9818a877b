/*
 * Returns a composable lambda for a navigation destination that renders BlockCardRoute. It passes
 * the controller and the show and hide bottom-sheet callbacks through unchanged.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.cardconfig.block.BlockCardRoute

/**
 * The back stack entry parameter is never read, so no route arguments reach BlockCardRoute.
 */
internal fun BlockCardDestination(
    navController: NavHostController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
): @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
    BlockCardRoute(navController, showBottomSheet, hideBottomSheet)
}
