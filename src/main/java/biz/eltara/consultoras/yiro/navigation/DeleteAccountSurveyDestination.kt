/*
 * Returns a composable lambda for a navigation destination that renders DeleteAccountSurveyRoute.
 * It forwards the controller and the show and hide bottom-sheet callbacks unchanged.
 */
package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountSurveyRoute

/**
 * The callback order matches DeleteAccountSurveyRoute's parameters, and the back stack entry is
 * not read.
 */
internal fun DeleteAccountSurveyDestination(
    navController: NavHostController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
): @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
    DeleteAccountSurveyRoute(navController, showBottomSheet, hideBottomSheet)
}
