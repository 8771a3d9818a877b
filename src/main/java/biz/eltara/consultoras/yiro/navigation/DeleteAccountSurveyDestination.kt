package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountSurveyRoute

/**
 * Content for the delete-account survey route. It reads no entry arguments and forwards the host's
 * bottom-sheet show and hide callbacks.
 */
internal class DeleteAccountSurveyDestination(
    private val navController: NavHostController,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        return DeleteAccountSurveyRoute(navController, showBottomSheet, hideBottomSheet)
    }
}
