/*
 * Suspending callback that closes the given drawer state and ignores the coroutine scope it
 * receives.
 */
package secret

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

private class DrawerCloseLambda3(
  private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    drawerState.close()
  }
}
