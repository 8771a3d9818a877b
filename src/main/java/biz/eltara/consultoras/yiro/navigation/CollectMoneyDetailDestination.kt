/*
 * Adapts the collect money screen into a navigation destination. An instance keeps the navigation
 * controller and the bottom sheet show and hide callbacks. Calling it with a back stack entry
 * renders CollectMoneyRoute with those three values and does not read the entry.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.collect.CollectMoneyRoute

class CollectMoneyDetailDestination(
    private val navController: NavHostController,
    private val showBottomSheet: (content: @Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit
) {
    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        CollectMoneyRoute(
            navController = navController,
            showBottomSheet = showBottomSheet,
            hideBottomSheet = hideBottomSheet
        )
    }
}
