/*
 * Returns a composable lambda for a navigation destination that renders DeleteAccountRoute with
 * only the navigation controller.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountRoute

/**
 * The back stack entry is accepted to match the expected lambda type but is never used.
 */
internal fun DeleteAccountDestination(
    navController: NavHostController,
): @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
    DeleteAccountRoute(navController)
}
