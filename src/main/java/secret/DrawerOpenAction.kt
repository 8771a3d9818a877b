/*
 * A suspending action that opens the given drawer and ignores its coroutine scope argument.
 */
package secret

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class DrawerOpenAction(
    val drawerState: DrawerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }
}
