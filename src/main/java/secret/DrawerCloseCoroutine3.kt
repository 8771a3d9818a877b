/*
 * Suspends until the given drawer finishes closing.
 */
package secret

import androidx.compose.material.DrawerState

suspend fun drawerCloseCoroutine(drawerState: DrawerState) {
    drawerState.close()
}
