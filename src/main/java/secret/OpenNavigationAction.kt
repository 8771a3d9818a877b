/*
 * Click handler for a drawer entry: it hands drawerState to DrawerCloseAction2 inside a new
 * coroutine, then sends an OpenNativeNavigation intent built from the entry's id and route.
 */
package secret

import androidx.compose.material3.DrawerState
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenNavigationAction(
    private val scope: CoroutineScope,
    private val onNavigate: (MainIntent) -> Unit,
    private val drawer: NavigationDrawer,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so onNavigate runs without waiting for this coroutine to finish.
        scope.launch {
            DrawerCloseAction2(drawerState)
        }
        val navigation = MainIntent.OpenNativeNavigation(
            getValueOrEmpty(drawer.id),
            getValueOrEmpty(drawer.navigationRoute)
        )
        onNavigate(navigation)
    }
}
