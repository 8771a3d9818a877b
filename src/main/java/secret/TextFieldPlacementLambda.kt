/*
 * Places the content of a horizontally scrolling text field. It computes the cursor rectangle
 * inside the scroller from the modifier's cursor offset, transformed text and layout result. The
 * scroller position then updates its offset from that rectangle, the container width and the
 * content width. Finally the content is placed shifted by that offset.
 */
package secret

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.getCursorRectInScroller
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class TextFieldPlacementLambda(
    val measureScope: MeasureScope,
    val modifier: HorizontalScrollLayoutModifier,
    val placeable: Placeable,
    val containerWidth: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val cursorOffset: Int = this.modifier.cursorOffset
        val transformedText: TransformedText = this.modifier.transformedText
        // The layout result can be absent, and a null result is passed on to the cursor lookup as
        // is.
        val proxy: TextLayoutResultProxy? = this.modifier
            .textLayoutResultProvider
            .invoke() as TextLayoutResultProxy?
        val textLayoutResult: TextLayoutResult?
        if (proxy != null) {
            textLayoutResult = proxy.value
        } else {
            textLayoutResult = null
        }

        // Right-to-left layouts are flagged so the cursor rectangle is computed for that
        // direction.
        var rtl: Boolean
        if (this.measureScope.layoutDirection === LayoutDirection.Rtl) {
            rtl = true
        } else {
            rtl = false
        }

        val cursorRect: Rect = getCursorRectInScroller(
            this.measureScope,
            cursorOffset, transformedText, textLayoutResult, rtl, this.placeable.width
        )
        val scrollerPosition: TextFieldScrollerPosition = this.modifier.scrollerPosition
        scrollerPosition.update(Orientation.Horizontal, cursorRect, this.containerWidth, this.placeable.width)
        // Content moves opposite to the scroll and is rounded to whole pixels, so a scroll offset
        // of 12.4 places it at x = -12.
        val offset: Int = (-scrollerPosition.offset).roundToInt()
        with(placementScope) {
            this@TextFieldPlacementLambda.placeable.placeRelative(offset, 0)
        }
    }
}
