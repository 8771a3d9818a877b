/*
 * Draws the recharge-success screen for its destination, handing RechargeSuccessRoute the
 * navigation controller and the bottom-sheet show and hide callbacks fixed at construction.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import biz.eltara.consultoras.yiro.ui.recharge.RechargeSuccessRoute

class RechargeSuccessDestination(
    private val navController: NavHostController,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit,
) {
    /**
     * Called with the destination's back stack entry, while every input the screen gets comes from
     * the constructor fields.
     */
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        RechargeSuccessRoute(
            navController = navController,
            showBottomSheet = showBottomSheet,
            hideBottomSheet = hideBottomSheet
        )

    }
}
