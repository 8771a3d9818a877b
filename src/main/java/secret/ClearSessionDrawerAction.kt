/*
 * Drawer action that sends MainIntent.InitiateClearSession, then launches CloseDrawerAction with
 * drawerState in the given scope.
 */
package secret

import androidx.compose.material3.DrawerState
import com.oblavan.baseline.ui.main.intents.MainIntent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClearSessionDrawerAction(
    private val drawerState: DrawerState,
    private val onIntent: Function1<MainIntent, Unit>,
    private val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        onIntent(MainIntent.InitiateClearSession)
        // onIntent has already run synchronously, so the launched coroutine cannot delay the
        // clear-session intent.
        scope.launch(block = CloseDrawerAction(drawerState))
    }
}
