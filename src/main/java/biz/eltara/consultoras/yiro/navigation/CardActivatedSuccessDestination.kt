/*
 * Returns a composable lambda for a navigation destination that renders CardActivatedSuccessRoute,
 * given only the navigation controller.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.cardconfig.activate.CardActivatedSuccessRoute

/**
 * No bottom-sheet callbacks are taken, and the back stack entry is unused.
 */
internal fun CardActivatedSuccessDestination(
    navController: NavHostController,
): @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
    CardActivatedSuccessRoute(navController)
}
