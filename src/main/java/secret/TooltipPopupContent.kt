package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.presentation.reusableComponents.tooltip.BubbleLayout
import com.oblavan.capabilities.presentation.reusableComponents.tooltip.TooltipPopupPosition

/**
 * Holds everything one tooltip bubble needs so it can be drawn by calling the instance.
 */
class TooltipPopupContent(
    val padding: Dp,
    val backgroundColor: Color,
    val shape: Shape,
    val popupPosition: TooltipPopupPosition,
    val offset: Dp,
    val visibleState: MutableState<Boolean>,
    val content: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Box {
            // Padding comes before background, so the bubble colour and shape are inset
            // horizontally. Reading visibleState.value here makes the bubble recompose when
            // visibility changes.
            BubbleLayout(
                Modifier.padding(horizontal = padding)
                    .background(
                        color = backgroundColor,
                        shape = shape,
                    ),
                popupPosition.alignment,
                offset,
                visibleState.value,
            ) { content() }
        }
    }
}
