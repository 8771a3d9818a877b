package biz.eltara.consultoras.yiro.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import biz.eltara.consultoras.yiro.ui.cardconfig.block.BlockCardRoute

/**
 * Content for the block-card route. Nothing comes from the back stack entry; show and hide drive
 * the host's shared bottom sheet.
 */
internal class BlockCardDestination(
    private val navController: NavHostController,
    private val showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    private val hideBottomSheet: () -> Unit,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        return BlockCardRoute(navController, showBottomSheet, hideBottomSheet)
    }
}
