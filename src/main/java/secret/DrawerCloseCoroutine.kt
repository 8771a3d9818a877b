/*
 * Suspends in the given scope until drawerState finishes closing the drawer.
 */
package secret

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

// Class: DrawerCloseCoroutine
class DrawerCloseCoroutine(private val drawerState: DrawerState) {
    suspend operator fun CoroutineScope.invoke() {
        drawerState.close()
    }
}
