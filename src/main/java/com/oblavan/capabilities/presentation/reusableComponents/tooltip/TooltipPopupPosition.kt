package com.oblavan.capabilities.presentation.reusableComponents.tooltip

import androidx.compose.ui.unit.IntOffset

/**
 * The side of the anchor a tooltip opens on: TopCenter puts the bubble below the anchor with the
 * arrow on its top edge, BottomCenter above it with the arrow on its bottom edge.
 */
enum class TooltipAlignment {
    TopCenter,
    BottomCenter
}

/**
 * Where a tooltip popup goes: its [offset] from the window's centre line, the [alignment] chosen
 * from the free space around the anchor, and the anchor's horizontal centre in window pixels,
 * where the arrow points.
 */
data class TooltipPopupPosition(
    val offset: IntOffset = IntOffset(0, 0),
    val alignment: TooltipAlignment = TooltipAlignment.TopCenter,
    val centerPositionX: Float = 0f
)
