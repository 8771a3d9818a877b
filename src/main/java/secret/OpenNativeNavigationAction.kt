/*
 * Runs when a native drawer entry is chosen: it starts a coroutine around the drawer state, then
 * sends an OpenNativeNavigation intent built from the entry's id and route.
 */
package secret

import androidx.compose.material3.DrawerState
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenNativeNavigationAction(private val scope: CoroutineScope,
                                 private val onNavigate: (MainIntent) -> Unit,
                                 private val drawer: NavigationDrawer,
                                 private val drawerState: DrawerState) : () -> Unit {

    override fun invoke() {

        // launch returns at once, so onNavigate below runs without waiting for this coroutine.
        scope.launch { DrawerCloseAction2(drawerState) }

        // id and route both go through getValueOrEmpty, so nullable drawer fields still give the
        // intent its two values.
        val navigation = MainIntent.OpenNativeNavigation(
            drawer.id.getValueOrEmpty(),
            drawer.navigationRoute.getValueOrEmpty()
        )

        onNavigate(navigation)
    }
}
