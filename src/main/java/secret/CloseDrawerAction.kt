/*
 * Packages closing a Material 3 drawer as a suspend function object; invoke ignores the scope it
 * receives.
 */
package secret

import androidx.compose.material3.DrawerState

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that closes [drawerState]. */
class CloseDrawerAction(
  val drawerState: DrawerState
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    drawerState.close()
  }
}
