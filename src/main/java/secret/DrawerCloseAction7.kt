/*
 * Closes the captured material3 drawer from a coroutine, suspending until DrawerState.close
 * returns.
 */
package secret

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class DrawerCloseAction7(private val drawerState: DrawerState) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        this@DrawerCloseAction7.drawerState.close()
    }

}
