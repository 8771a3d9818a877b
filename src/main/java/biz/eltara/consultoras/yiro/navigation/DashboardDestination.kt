/*
 * Draws the dashboard screen for its destination by passing DashboardRoute the navigation
 * controller and the bottom-sheet show and hide callbacks held since construction.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import biz.eltara.consultoras.yiro.ui.dashboard.DashboardRoute

class DashboardDestination(
    private val navController: NavHostController,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit,
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // The route gets this same navController, so any navigation it starts acts on the
        // controller the destination was built with.
        DashboardRoute(
            navController = navController,
            showBottomSheet = showBottomSheet,
            hideBottomSheet = hideBottomSheet
        )
    }
}
