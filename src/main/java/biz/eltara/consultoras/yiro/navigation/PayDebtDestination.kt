/*
 * Renders the pay-debt screen by passing the stored navController and bottom-sheet callbacks to
 * PayDebtRoute, together with a phone number read from the back-stack entry's arguments.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import biz.eltara.consultoras.yiro.ui.paydebt.PayDebtRoute

class PayDebtDestination(
    private val navController: NavHostController,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // If the entry has no arguments bundle, or the bundle has no "phoneNumber" string, an
        // empty string is passed, so the route always receives a non-null value.
        PayDebtRoute(
            navController = navController,
            showBottomSheet = showBottomSheet,
            hideBottomSheet = hideBottomSheet,
            phoneNumber = backStackEntry.arguments?.getString("phoneNumber") ?: "",
        )
    }
}
