/*
 * Reads the handle color inside composed, so each use site picks up its own composition local, and
 * hands a remembered drawer to drawWithCache.
 */
package secret

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Draws the selection handle in the current text selection handle color.
 */
private fun Modifier.selectionHandleDrawModifier(isVisible: Boolean, direction: ResolvedTextDirection, isFlipped: Boolean): Modifier = composed {
    val handleColor = LocalTextSelectionColors.current.handleColor
    // Keyed on the color and all three inputs, so the drawer is rebuilt only when one of them
    // changes and is reused on other recompositions.
    val drawer = remember(handleColor, isVisible, direction, isFlipped) {
        DrawSelectionHandlesWithCache(handleColor, isVisible, direction, isFlipped)
    }
    this.then(Modifier.drawWithCache(drawer))
}
