package secret

import androidx.compose.material3.DrawerState

import kotlinx.coroutines.CoroutineScope

/** Opens the drawer when launched in a coroutine scope. */
class DrawerOpenSuspend(val state: DrawerState) : suspend (CoroutineScope) -> Unit {
  /**
   * open() suspends until the drawer finishes opening. If the scope is cancelled first, the call
   * ends with a cancellation exception.
   */
  override suspend fun invoke(p1: CoroutineScope) {
    state.open()
  }
}
