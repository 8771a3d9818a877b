/*
 * Enters the pointer event scope on scope and calls gestureHandler with the outer scope. It
 * returns when the handler returns.
 */
package secret

import androidx.compose.ui.input.pointer.PointerInputScope

internal class PointerEventAwaitLambda(
  private val gestureHandler: (PointerInputScope) -> Unit,
) : suspend (PointerInputScope) -> Unit {
  override suspend fun invoke(scope: PointerInputScope): Unit = scope.awaitPointerEventScope { gestureHandler(scope) }
}
