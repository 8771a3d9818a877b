/*
 * Pointer input handler that returns at once and waits for no events.
 */
package secret

import androidx.compose.ui.input.pointer.PointerInputScope

private class PointerInputNoOpSuspend : suspend (PointerInputScope) -> Unit {
  override suspend fun invoke(p1: PointerInputScope): Unit {
  }
}
