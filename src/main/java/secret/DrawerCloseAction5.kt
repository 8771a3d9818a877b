/*
 * Suspends until the stored material3 drawer state has finished closing.
 */
package secret

import androidx.compose.material3.DrawerState

class DrawerCloseAction5(
  private val drawerState: DrawerState,
) {
  suspend fun run() {
    drawerState.close()
  }
}
