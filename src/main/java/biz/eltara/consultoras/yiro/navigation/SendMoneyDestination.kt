package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.sendmoney.SendMoneyRoute

/**
 * Content for the send-money route. The entry is not read; bottom-sheet callbacks are forwarded
 * exactly as received.
 */
internal class SendMoneyDestination(
    private val navController: NavHostController,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        return SendMoneyRoute(navController, showBottomSheet, hideBottomSheet)
    }
}
