package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Forwards the stored arguments to DragHandle by position, so their order must match that
 * signature.
 */
class BottomSheetDragHandleContent(
    val defaults: BottomSheetDefaults,
    val modifier: Modifier,
    val dragHandleWidth: Dp,
    val dragHandleHeight: Dp,
    val shape: Shape,
    val color: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        defaults.DragHandle(modifier,
            dragHandleWidth,
            dragHandleHeight,
            shape,
            color)
    }
}
