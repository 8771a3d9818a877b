/*
 * Places a rich tooltip beside its anchor horizontally and above it vertically, with fallbacks
 * when the popup would leave the window.
 */
package secret

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal data class RichTooltipPositionProvider(private val tooltipAnchorPadding:Int) : PopupPositionProvider {

    override fun calculatePosition(anchorBounds:IntRect, windowSize:IntSize, layoutDirection:LayoutDirection, popupContentSize:IntSize):IntOffset {
        val x:Int
        // The right edge of the anchor is preferred. If that overflows, the popup ends at the
        // anchor's left edge, and if that goes negative it is centered on the anchor. For example,
        // an anchor at 100..200 with a popup 300 wide in a 400 window gives x = 100 + (100 - 300)
        // / 2 = 0.
        x = if (anchorBounds.right + popupContentSize.width > windowSize.width) {
            val left = anchorBounds.left - popupContentSize.width
            if (left < 0) anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2 else left
        } else {
            anchorBounds.right
        }
        var y = anchorBounds.top - popupContentSize.height - tooltipAnchorPadding
        // With no room above, the popup drops below the anchor using the same padding, and the
        // bottom edge is not checked against the window.
        if (y < 0) {
            y = anchorBounds.bottom + tooltipAnchorPadding
        }
        return IntOffset(x, y)
    }
}
