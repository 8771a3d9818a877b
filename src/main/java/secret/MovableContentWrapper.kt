/*
 * Holds one untyped object and offers two uses of it: inserting it as movable content into the
 * current composition, or treating it as a selection manager to extend a text selection. Each
 * member casts the object, so calling the one that does not match its real type throws
 * ClassCastException.
 */
package secret

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

// Wraps either movable content (kinds 0 and 1) or a selection manager (other kinds)
class MovableContentWrapper(
    private val content: Any,
    private val kind: Int
) {
    @OptIn(InternalComposeApi::class)
    @Composable
    fun renderMovableContent(p1: Any?, p2: Any?, p3: Any?) {
        // The three parameters travel as one nested pair, ((p1, p2), p3), used as the content
        // argument.
        currentComposer.insertMovableContent(content as MovableContent<*>, (p1 to p2) to p3)
    }

    /**
     * Maps both pointer positions from the given layout into the manager's container coordinates
     * before updating the selection, and returns the manager's result.
     */
    operator fun invoke(
        layoutCoordinates: LayoutCoordinates,
        previousPosition: Offset,
        currentPosition: Offset,
        isStartOfSelection: Boolean,
        selectionMode: SelectionAdjustment
    ) = (content as SelectionManager).let { manager ->
        manager.updateSelection(
            manager.convertToContainerCoordinates(layoutCoordinates, previousPosition),
            manager.convertToContainerCoordinates(layoutCoordinates, currentPosition),
            isStartOfSelection,
            selectionMode
        )
    }
}
