/*
 * Renders the collect-money screen for a navigation back-stack entry by passing the stored
 * navController and the bottom-sheet callbacks to CollectMoneyRoute.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import biz.eltara.consultoras.yiro.ui.collect.CollectMoneyRoute

class CollectMoneyDestination(
    private val navController: NavHostController,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // The same three values are forwarded on every composition, and no route arguments are
        // read.
        CollectMoneyRoute(
            navController = navController,
            showBottomSheet = showBottomSheet,
            hideBottomSheet = hideBottomSheet
        )
    }
}
