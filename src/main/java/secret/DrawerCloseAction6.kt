/*
 * Suspends until the drawer has closed, so it must run inside a coroutine.
 */
package secret

import androidx.compose.material3.DrawerState

suspend fun DrawerCloseAction6(drawerState: DrawerState) {
    drawerState.close()
}
