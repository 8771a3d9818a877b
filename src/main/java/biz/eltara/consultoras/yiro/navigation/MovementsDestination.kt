/*
 * Returns a composable lambda for a navigation destination that renders MovementsRoute, given only
 * the navigation controller.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.movements.MovementsRoute

/**
 * The back stack entry is unused, so this destination reads no arguments.
 */
internal fun MovementsDestination(
    navController: NavHostController,
): @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
    MovementsRoute(navController)
}
