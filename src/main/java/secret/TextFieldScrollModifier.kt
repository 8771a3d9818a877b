/*
 * Composable modifier factory that makes a text field scrollable along its scroller position's
 * orientation. It remembers a scrollable state built around the scroller position. It wraps that
 * state in a second remembered state. It then returns a scrollable modifier that uses the wrapped
 * state and the given interaction source.
 */
package secret

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.`TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Makes a text field scrollable along the orientation of its [TextFieldScrollerPosition].
 */
class TextFieldScrollModifier(
    private val scrollerPosition: TextFieldScrollerPosition,
    private val interactionSource: MutableInteractionSource,
    private val reverseDirection: Boolean
) : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val layoutDirection = LocalLayoutDirection.current
        val reverseScrollingDirection =
            scrollerPosition.orientation == Orientation.Vertical || layoutDirection != LayoutDirection.Rtl

        // Keyed on scrollerPosition, so recompositions with the same position reuse the delta
        // callback, while a new position gets a new one.
        val scrollableState = rememberScrollableState(
            remember(scrollerPosition) { ItemDisposeLambda(scrollerPosition, 18) }
        )
        // Keyed on both inputs, so the wrapper is rebuilt whenever the inner state or the position
        // changes.
        val wrappedState = remember(scrollableState, scrollerPosition) {
            `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`(scrollableState, scrollerPosition)
        }

        return Modifier.scrollable(
            state = wrappedState,
            orientation = scrollerPosition.orientation,
            enabled = reverseDirection && scrollerPosition.maximum != 0f,
            reverseDirection = reverseScrollingDirection,
            interactionSource = interactionSource
        )
    }
}
