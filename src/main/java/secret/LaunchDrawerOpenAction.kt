/*
 * A no-argument action that launches a DrawerOpenCoroutine over the drawer state and callback in
 * the given scope and returns without waiting for it.
 */
package secret

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchDrawerOpenAction(
    private val drawerState: DrawerState,
    private val onAction: (HomeUiAction) -> Unit,
    private val scope: CoroutineScope
) : Function0<Unit> {

    override operator fun invoke() {
        scope.launch(block = DrawerOpenCoroutine(drawerState, onAction))
    }
}
