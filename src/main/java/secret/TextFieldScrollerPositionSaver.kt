/*
 * Save function for a text field scroll position: it produces a two-item list of the offset and a
 * flag that is true only for vertical orientation, so a restorer must read them in that order.
 */
package secret

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.saveable.SaverScope

internal object TextFieldScrollerPositionSaver :
    (SaverScope, TextFieldScrollerPosition) -> List<Any> {
    override fun invoke(
        saverScope: SaverScope,
        textFieldScrollerPosition: TextFieldScrollerPosition
    ): List<Any> {
        return listOf(
            textFieldScrollerPosition.offset,
            textFieldScrollerPosition.orientation == Orientation.Vertical
        )
    }
}
