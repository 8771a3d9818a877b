/*
 * Builds a coroutine block that suspends while the drawer animates closed.
 */
package secret

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

fun drawerCloseCoroutine(
    drawerState: DrawerState,
): suspend CoroutineScope.() -> Unit = {
    drawerState.close()
}
