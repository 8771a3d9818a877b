/*
 * Holds a suspending press handler with its gesture scope and pointer change, and invoking it runs
 * the handler with the change's position.
 */
package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class PointerInputCoroutine(
    private val block: suspend (PressGestureScopeImpl, Offset) -> Unit,
    private val scope: PressGestureScopeImpl,
    private val change: PointerInputChange
) {
    suspend fun invoke() = block(scope, change.position)
}
