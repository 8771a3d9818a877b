package secret

import androidx.compose.material3.DrawerState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Back press of a screen with the navigation drawer: an open drawer is closed first, otherwise
 * the previous screen is shown. [screen] names the calling screen (1 is the catalogue); every
 * screen goes back the same way.
 */
class BackNavigationLambda(
    private val drawerState: DrawerState,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val screen: Int,
) : () -> Unit {
    override fun invoke() {
        if (drawerState.isOpen) {
            // close() suspends, so it runs in scope.
            scope.launch { drawerState.close() }
        } else {
            navController.popBackStack()
        }
    }
}
