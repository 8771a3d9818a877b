/*
 * A pointer input block that returns at once without reading any events.
 */
package secret

import androidx.compose.ui.input.pointer.PointerInputScope

internal class NoOpPointerInput2 :
    suspend (PointerInputScope) -> Unit {
    // Handles no pointer input.
    override suspend operator fun invoke(scope: PointerInputScope) {
    }
}
