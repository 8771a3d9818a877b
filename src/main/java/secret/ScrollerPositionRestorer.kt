/*
 * Rebuilds a TextFieldScrollerPosition from a saved list whose index 0 holds the offset and whose
 * index 1 holds the vertical flag.
 */
package secret

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition

/**
 * Restores a TextFieldScrollerPosition from the saved list [value, isVertical].
 */
internal object ScrollerPositionRestorer : (List<Any?>) -> TextFieldScrollerPosition {
    override fun invoke(restored: List<Any?>): TextFieldScrollerPosition {
        // A list shorter than two, or with other element types, throws; for example, [12.5f, true]
        // yields a vertical position at 12.5.
        val orientation = if (restored[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
        val value = restored[0] as Float
        return TextFieldScrollerPosition(orientation, value)
    }
}
