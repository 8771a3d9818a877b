/*
 * Shows a tooltip in a popup beside an anchor composable. The stateful TooltipPopup lets the
 * caller's anchor toggle visibility with a ripple-free click and recomputes placement through
 * calculateTooltipPopupPosition on every layout pass. The stateless overload turns that placement
 * into an alignment, a pixel offset and a position provider, and renders the content inside a
 * Popup. BubbleLayout draws a TooltipArrowDrawer arrow behind its content.
 */
package com.oblavan.capabilities.presentation.reusableComponents.tooltip

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.oblavan.capabilities.presentation.theme.Outline_black
import kotlin.math.roundToInt
import secret.TooltipArrowDrawer
import secret.TooltipPopupContent

@Composable
fun TooltipPopup(
    modifier: Modifier = Modifier,
    requesterView: @Composable (Modifier) -> Unit,
    tooltipContent: @Composable () -> Unit
) {
    // Both states are remembered, so visibility and the last measured placement survive
    // recomposition; the placement holds TooltipPopupPosition's defaults until the anchor is first
    // laid out.
    val tooltipIsVisible = remember { mutableStateOf(false) }
    val tooltipPopupPosition = remember { mutableStateOf(TooltipPopupPosition()) }
    val view = LocalView.current.rootView

    // The popup is composed only while the flag is true, and any dismiss request from the popup
    // clears the flag.
    if (tooltipIsVisible.value) {
        TooltipPopup(
            position = tooltipPopupPosition.value,
            onDismissRequest = { tooltipIsVisible.value = false },
            content = { tooltipContent() }
        )
    }

    // The caller must apply this modifier to its anchor, or clicks won't toggle the tooltip and
    // the position never leaves its default.
    requesterView(
        modifier
            .noRippleClickable { tooltipIsVisible.value = !tooltipIsVisible.value }
            .onGloballyPositioned { tooltipPopupPosition.value = calculateTooltipPopupPosition(view, it) }
    )
}

@Composable
fun TooltipPopup(
    position: TooltipPopupPosition,
    shape: Shape? = RoundedCornerShape(12.dp),
    color: Color = Outline_black,
    spacing: Dp = 12.dp,
    arrowSize: Dp = 16.dp,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val spacingPx = with(LocalDensity.current) {
        spacing.toPx()
    }
    val arrowSizePx = with(LocalDensity.current) {
        arrowSize.toPx()
    }
    // Remembered without keys, so a later position doesn't reset it; the provider's callback
    // overwrites it once the arrow position is computed.
    val arrowPosition = remember { mutableStateOf(position.centerPositionX) }

    val spacingInt = spacingPx.roundToInt()

    // Assigned in each branch below; the when is an exhaustive expression, so alignment is always
    // definitely assigned.
    val alignment: Alignment
    val offset = when (position.alignment) {
        TooltipAlignment.TopCenter -> {
            alignment = Alignment.TopCenter
            // Example: 12.dp at density 2 gives spacingInt 24, so an offset y of 100 becomes 100 +
            // 144 = 244.
            position.offset.copy(y = position.offset.y + spacingInt * 6)
        }

        TooltipAlignment.BottomCenter -> {
            alignment = Alignment.BottomCenter
            // Integer arithmetic: with spacingInt 25, 3 * 25 / 2 is 37, so y of -100 becomes -137;
            // multiplying first keeps the half that 25 / 2 would drop.
            position.offset.copy(y = position.offset.y - 3 * spacingInt / 2)
        }
    }

    // Keyed on alignment and offset, so a moved anchor yields a new provider; arrowSizePx and
    // centerPositionX are read only when a key changes.
    val positionProvider = remember(alignment, offset) {
        TooltipAlignmentOffsetPositionProvider(
            alignment = alignment,
            offset = offset,
            arrowPosition = position.centerPositionX,
            arrowSize = arrowSizePx,
            onArrowPositionCalculated = { arrowPosition.value = it }
        )
    }

    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            dismissOnBackPress = false
        )
    ) {
        TooltipPopupContent(
            arrowSize = arrowSize,
            color = color,
            shape = shape,
            position = position,
            spacing = spacing,
            arrowPosition = arrowPosition,
            content = content
        )()
    }
}

// Places the tooltip on the side of the anchor that has more free space in the visible window.
fun calculateTooltipPopupPosition(
    view: View,
    layoutCoordinates: LayoutCoordinates?
): TooltipPopupPosition {
    // Without coordinates there are no anchor bounds, so the default placement is returned.
    if (layoutCoordinates == null) {
        return TooltipPopupPosition()
    }

    val pos = Rect()
    view.getWindowVisibleDisplayFrame(pos)

    val anchorBounds = layoutCoordinates.boundsInWindow()
    val topSpace = anchorBounds.top - pos.top
    // bottomSpace is measured from the anchor's bottom edge to the frame's bottom, while topSpace is
    // measured from the frame's top.
    val bottomSpace = pos.bottom - anchorBounds.bottom
    // Example: an anchor spanning x 100 to 300 gives 200; a frame 0 to 1080 wide has centerX 540,
    // so relativeCenter is -340, the shift from the frame's middle.
    val centerPositionX = anchorBounds.right - anchorBounds.width / 2
    val relativeCenter = centerPositionX - pos.centerX()

    // Ties go to BottomCenter; TopCenter pushes the offset down by the anchor height, BottomCenter
    // pulls it up by the same amount.
    return if (topSpace < bottomSpace) {
        TooltipPopupPosition(
            offset = IntOffset(relativeCenter.toInt(), layoutCoordinates.size.height),
            alignment = TooltipAlignment.TopCenter,
            centerPositionX = centerPositionX
        )
    } else {
        TooltipPopupPosition(
            IntOffset(relativeCenter.toInt(), -layoutCoordinates.size.height),
            TooltipAlignment.BottomCenter,
            centerPositionX = centerPositionX
        )
    }
}

@Composable
fun BubbleLayout(
    modifier: Modifier = Modifier,
    alignment: TooltipAlignment = TooltipAlignment.BottomCenter,
    offsetX: Dp,
    arrowSize: Dp,
    content: @Composable () -> Unit,
) {
    val offsetPx = with(LocalDensity.current) { offsetX.toPx() }
    val arrowSizePx = with(LocalDensity.current) { arrowSize.toPx() }
    // Rebuilt only when arrowSize, alignment or offsetPx change.
    val arrowDrawableHelper = remember(arrowSize, alignment, offsetPx) {
        TooltipArrowDrawer(
            arrowSize = arrowSizePx,
            alignment = alignment,
            anchorX = offsetPx
        )
    }
    Box(
        modifier = modifier
            .drawBehind(arrowDrawableHelper)
    ) {
        content()
    }
}

/**
 * composed gives each use site its own remembered interaction source; a null indication removes
 * the ripple while keeping the click.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) {
        onClick()
    }
}
