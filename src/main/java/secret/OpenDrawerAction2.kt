/*
 * Each invocation launches a coroutine in the given scope that runs DrawerOpenLambda over the
 * drawer state and the suspend block.
 */
package secret

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDrawerAction2(
    private val drawerState: DrawerState,
    private val block: suspend () -> Unit,
    private val scope: CoroutineScope,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch(block = DrawerOpenLambda(drawerState, block))
    }
}
