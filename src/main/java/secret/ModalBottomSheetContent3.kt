/*
 * Draws the body of a modal bottom sheet inside a box whose constraints give the available height.
 * A scrim is drawn first, with a surface stacked above it. The surface's modifier caps its width,
 * pins it top-center, and shifts it by an offset read from the sheet state. It also routes
 * vertical nested scrolls through a connection bound to that state and makes the sheet swipeable,
 * using the full height and the insets. Each remembered helper is rebuilt only when its key
 * changes.
 */
package secret

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.AnchorChangeHandler
import androidx.compose.material3.BottomSheetMaxWidth
import androidx.compose.material3.ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection
import androidx.compose.material3.Scrim
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.c0
import androidx.compose.material3.modalBottomSheetSwipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp

import kotlinx.coroutines.CoroutineScope

internal class ModalBottomSheetContent3(
    private val containerColor: Color,
    private val onDismissRequest: () -> Unit,
    private val sheetState: SheetState,
    private val changedFlags: Int,
    private val modifier: Modifier,
    private val anchorChangeHandler: AnchorChangeHandler,
    private val insets: Int,
    private val onSwipeRequest: (Float) -> Unit,
    private val shape: Shape,
    private val color: Color,
    private val contentColor: Color,
    private val tonalElevation: Dp,
    private val content: Function2<Composer, Int, Unit>,
    private val dragHandle: Function3<*, Composer, Int, Unit>,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(container: BoxWithConstraintsScope) {
        // The maximum height in pixels, converted to a float for the swipeable modifier along with
        // the insets.
        val fullHeight = container.constraints.maxHeight
        // The scrim counts as visible whenever the sheet's target is anything but Hidden, so it
        // already shows while the sheet is still moving toward an open state.
        val isVisible = sheetState.targetValue != SheetValue.Hidden

        // Composed before the Surface, so it sits beneath the sheet inside the box.
        Scrim(containerColor, onDismissRequest, isVisible)

        // Width cap and alignment need the box scope; offset, nested scroll and swipe handling are
        // chained after them in that order.
        val sheetModifier = with(container) {
            modifier.widthIn(max = BottomSheetMaxWidth)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        }.offset(remember(sheetState) { SheetOffsetLambda(sheetState, 2) }).nestedScroll(
            connection = remember(sheetState) {
                // Remembered per sheet state, so the same connection survives recomposition; swipe
                // requests go to onSwipeRequest.
                ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection(
                    sheetState,
                    Orientation.Vertical,
                    onSwipeRequest
                )
            }
        ).modalBottomSheetSwipeable(
            sheetState,
            anchorChangeHandler,
            fullHeight.toFloat(),
            insets.toFloat(),
            remember(onSwipeRequest) { DragStoppedLambda(onSwipeRequest, 2) }
        )

        // The sheet content is wrapped as a tracked composable lambda built from the content, drag
        // handle, flags, state and scope.
        Surface(
            modifier = sheetModifier,
            shape = shape,
            color = color,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
            content = composableLambda(
                composer = currentComposer,
                key = -14815598,
                tracked = true,
                block = c0(content, dragHandle, changedFlags, sheetState, onDismissRequest, scope)
            )
        )
    }
}
