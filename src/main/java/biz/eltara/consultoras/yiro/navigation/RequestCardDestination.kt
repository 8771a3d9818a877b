/*
 * Returns a composable lambda for a navigation destination that renders RequestCardRoute. It
 * passes the controller and both bottom-sheet callbacks straight through.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.cardconfig.request.RequestCardRoute

/**
 * The back stack entry is never read, so RequestCardRoute gets no route arguments from it.
 */
internal fun RequestCardDestination(
    navController: NavHostController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
): @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
    RequestCardRoute(navController, showBottomSheet, hideBottomSheet)
}
