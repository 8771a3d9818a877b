/*
 * Back-press handler. It closes an open drawer. When the drawer is already closed, it removes the
 * Brilliante screen entry from the analytics stack and pops one destination.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.navigation.NavController
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerBackAction(
    val drawerState: DrawerState,
    val scope: CoroutineScope,
    val navController: NavController
) : () -> Unit {
    override fun invoke() {
        if (drawerState.isOpen) {
            // close() suspends while the drawer animates, so it is run in a coroutine on scope.
            scope.launch { drawerState.close() }
        } else {
            AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.BrillianteScreen())
            navController.popBackStack()
        }
    }
}
