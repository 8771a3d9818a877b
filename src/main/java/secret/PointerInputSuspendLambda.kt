/*
 * Runs a pointer-event loop in this scope, handing the pass, block and caller's coroutine context
 * to PointerHoverTracker.
 */
package secret

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.coroutineContext

suspend fun PointerInputScope.pointerInputSuspend(pass: PointerEventPass, block: Function1<*, *>): Unit {
    awaitPointerEventScope(PointerHoverTracker(coroutineContext, pass, block, null))
}
