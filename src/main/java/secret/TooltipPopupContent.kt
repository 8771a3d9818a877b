/*
 * Draws a tooltip bubble as a Box that wraps a BubbleLayout. The BubbleLayout receives the popup
 * position's alignment, the arrow offset converted to Dp and the arrow size, and shows the
 * caller's content inside a coloured, shaped background.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.presentation.reusableComponents.tooltip.BubbleLayout
import com.oblavan.capabilities.presentation.reusableComponents.tooltip.TooltipPopupPosition

/**
 * Holds the bubble settings. arrowPosition is stored in pixels and read as state, while spacing
 * and arrowSize are already given in Dp.
 */
class TooltipPopupContent(
    val arrowSize: Dp,
    val color: Color,
    val shape: Shape?,
    val position: TooltipPopupPosition,
    val spacing: Dp,
    val arrowPosition: MutableState<Float>,
    val content: @Composable () -> Unit,
) {
    /**
     * Converts arrowPosition from pixels to Dp using the current LocalDensity, so 60f at density 2
     * becomes 30.dp. A null shape falls back to RectangleShape, which gives the background square
     * corners.
     */
    @Composable
    operator fun invoke() {
        Box {
            // Padding comes before background, so the bubble colour and shape are inset
            // horizontally. Reading arrowPosition.value here makes the bubble recompose when
            // the arrow moves.
            BubbleLayout(
                Modifier.padding(horizontal = spacing)
                    .background(
                        color = color,
                        shape = shape ?: RectangleShape,
                    ),
                position.alignment,
                with(LocalDensity.current) { arrowPosition.value.toDp() },
                arrowSize,
            ) { content() }
        }
    }
}
