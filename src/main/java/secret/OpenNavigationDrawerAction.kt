/*
 * A click callback that closes the navigation drawer and asks for native navigation to the
 * drawer's route.
 */
package secret

import androidx.compose.material3.DrawerState
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenNavigationDrawerAction(
    private val scope: CoroutineScope,
    private val dispatch: Function1<MainIntent, Unit>,
    private val drawer: NavigationDrawer,
    private val drawerState: DrawerState
) : Function0<Unit> {

    override operator fun invoke() {
        // launch returns at once without waiting for the close animation, so the intent below is
        // dispatched while the drawer is still closing.
        scope.launch { drawerState.close() }
        // The id and route both pass through getValueOrEmpty before going into the intent.
        dispatch(MainIntent.OpenNativeNavigation(drawer.id.getValueOrEmpty(), drawer.navigationRoute.getValueOrEmpty()))
    }
}
