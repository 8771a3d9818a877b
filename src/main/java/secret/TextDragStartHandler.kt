/*
 * Drag-start callback that passes the pointer offset straight to the observer's onStart.
 */
package secret

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

internal class TextDragStartHandler(
    private val observer: TextDragObserver,
    private val kind: Int
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        observer.onStart(offset)
    }
}
