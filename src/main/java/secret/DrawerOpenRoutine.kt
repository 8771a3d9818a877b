/*
 * Suspends until the given drawer state finishes opening the drawer.
 */
package secret

import androidx.compose.material3.DrawerState

class DrawerOpenRoutine(
    private val drawerState: DrawerState
) {

    suspend fun run() {
        drawerState.open()
    }
}
