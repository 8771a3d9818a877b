/*
 * Suspends until the given Material 3 drawer has finished its close animation.
 */
package secret

import androidx.compose.material3.DrawerState

suspend fun drawerCloseAction(drawerState: DrawerState) {
    drawerState.close()
}
