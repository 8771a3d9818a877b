package com.oblavan.capabilities.presentation.reusableComponents.tooltip

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places a tooltip popup at [alignment] of its anchor, moved by [offset] (x mirrored right to
 * left), and keeps it inside the window. [arrowPosition] is the window x the arrow must point at;
 * once the popup's x is known, [onArrowPositionCalculated] gets that x relative to the popup, so
 * the arrow still points at the anchor when the popup had to shift.
 */
class TooltipAlignmentOffsetPositionProvider(
    private val alignment: Alignment,
    private val offset: IntOffset,
    private val arrowPosition: Float,
    private val arrowSize: Float,
    private val onArrowPositionCalculated: (Float) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        val anchorPoint = alignment.align(IntSize.Zero, anchorBounds.size, layoutDirection)
        val popupPoint = alignment.align(IntSize.Zero, popupContentSize, layoutDirection)
        val userOffset = IntOffset(
            offset.x * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1),
            offset.y
        )
        val position = anchorBounds.topLeft + anchorPoint - popupPoint + userOffset
        val maxX = (windowSize.width - popupContentSize.width).coerceAtLeast(0)
        val x = position.x.coerceIn(0, maxX)
        // The arrow stays half its size away from the popup's edges.
        val arrowX = (arrowPosition - x).coerceIn(arrowSize / 2, (popupContentSize.width - arrowSize / 2).coerceAtLeast(arrowSize / 2))
        onArrowPositionCalculated(arrowX)
        return IntOffset(x, position.y)
    }
}
