package secret

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

// Centres the popup horizontally over the anchor and places it yOffset above it,
// or yOffset below the anchor when there is no room above.
class AnchorOffsetPositionProvider(val yOffset: Int) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Example: anchor left 100, width 200, popup width 80 gives x = 100 + 60 = 160; a popup
        // wider than the anchor starts left of it.
        val x = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
        val y = anchorBounds.top - popupContentSize.height - yOffset
        // Example: anchor top 50, popup height 40, yOffset 20 gives y = -10, so the popup moves to
        // bottom + 20.
        return IntOffset(x, if (y < 0) anchorBounds.bottom + yOffset else y)
    }
}
