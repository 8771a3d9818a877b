/*
 * Renders the change-PIN screen for a navigation back-stack entry by handing the stored
 * navController and the bottom-sheet callbacks to ChangePinRoute, which can then navigate and show
 * or hide sheet content.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import biz.eltara.consultoras.yiro.ui.cardconfig.changepin.ChangePinRoute

class ChangePinDestination(
    private val navController: NavHostController,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // The screen reads no route arguments, so only the three constructor values are passed on.
        ChangePinRoute(
            navController = navController,
            showBottomSheet = showBottomSheet,
            hideBottomSheet = hideBottomSheet
        )
    }
}
