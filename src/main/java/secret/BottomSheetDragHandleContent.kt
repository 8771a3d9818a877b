/*
 * Wraps a drag handle's settings in a composable lambda for later use as slot content.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The function is not composable itself. DragHandle runs, with these exact arguments, only when
 * the returned lambda is invoked.
 */
fun BottomSheetDragHandleContent(
    defaults: BottomSheetDefaults,
    modifier: Modifier,
    dragHandleWidth: Dp,
    dragHandleHeight: Dp,
    shape: Shape,
    color: Color,
): @Composable () -> Unit = {
    defaults.DragHandle(modifier,
        dragHandleWidth,
        dragHandleHeight,
        shape,
        color)
}
