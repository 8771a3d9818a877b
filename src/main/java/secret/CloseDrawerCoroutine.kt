/*
 * Suspends the caller until the held drawer state has finished closing the drawer.
 */
package secret

import androidx.compose.material3.DrawerState

// Schließt die Navigationsschublade.
class CloseDrawerCoroutine(
    @JvmField val drawerState: DrawerState,
) {
    suspend fun close() {
        drawerState.close()
    }
}
