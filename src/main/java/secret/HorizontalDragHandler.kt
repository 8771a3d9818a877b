/*
 * Handles one horizontal drag on a two-thumb range slider inside a pointer-input scope. It waits
 * for a press, turns the press x into a slider offset, picks a thumb and reports the drag start to
 * the RangeSliderDragHandler. Each drag event then goes to onDrag until horizontalDrag returns or
 * the drag is cancelled. After that, onDraggingChanged is called with isStartThumb, and
 * onDragStopped is launched with a Stop or Cancel interaction.
 */
package secret

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.material3.awaitSlop
import androidx.compose.material3.pointerSlop
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.math.abs

suspend fun AwaitPointerEventScope.awaitHorizontalDrag(
    reverseDirection: Boolean,
    width: Int,
    draggableState: RangeSliderDragHandler,
    valueState: State<Float>,
    coroutineScope: CoroutineScope,
    onDraggingChanged: State<(Boolean) -> Unit>,
    minValueState: State<Float>,
    maxValueState: State<Float>,
) {
    val dwn =
        awaitFirstDown(requireUnconsumed = false)
    val dragInteraction = DragInteraction.Start()
    var offset =
        if (reverseDirection) {
            // Mirrors the offset so it is measured from the right edge. For example, a width of
            // 300 and a press at x 100 give an offset of 200.
            width - dwn.position.x
        } else {
            dwn.position.x
        }
    val nearestThumb = draggableState.nearestThumb(offset)
    // A nonzero nearestThumb result decides directly, with a negative value meaning the start
    // thumb. On 0 the code falls back to valueState: the start thumb is chosen when that value
    // lies beyond the offset.
    var isStartThumb = if (nearestThumb != 0) nearestThumb < 0 else valueState.value > offset
    val overSlop =
        awaitSlop(
            dwn.id,
            dwn.type,
        )
    // With no slop result, the thumb chosen above and the unadjusted offset are kept.
    if (overSlop != null) {
        val touchSlop = viewConfiguration.pointerSlop(dwn.type)
        val isOverThumbValue1 =
            abs(minValueState.value - offset) <
                touchSlop
        val isOverThumbValue2 =
            abs(valueState.value - offset) <
                touchSlop
        // The thumb is chosen again only when the press is within touch slop of both minValueState
        // and valueState. For example, with slop 8, values 100 and 104 and offset 102, both checks
        // hold. The sign of the slop movement then decides: negative picks the start thumb, and
        // the rule flips when the direction is reversed.
        if (isOverThumbValue1 && isOverThumbValue2) {
            isStartThumb =
                if (reverseDirection) {
                    overSlop.second >= 0f
                } else {
                    overSlop.second < 0f
                }
            // Moves the offset by the slop movement's x change, so the drag starts where the
            // pointer is after crossing slop.
            offset = offset + overSlop.first.positionChange().x
        }
    }

    draggableState.onDragStarted(
        isStartThumb,
        offset,
        dragInteraction,
        coroutineScope,
    )

    val interaction =
        try {
            // horizontalDrag returns true when the pointer lifts normally and false otherwise,
            // which maps to a Stop or a Cancel interaction.
            if (horizontalDrag(
                    pointerId = dwn.id,
                    onDrag = {
                        onDrag(
                            change = it,
                            delta = it.positionChange(),
                            thumb = maxValueState.value,
                            isStartThumb = isStartThumb,
                            reverseDirection = reverseDirection,
                            onDraggingChanged = { },
                        )
                    },
                )
            ) {
                DragInteraction.Stop(
                    dragInteraction,
                )
            } else {
                DragInteraction.Cancel(dragInteraction)
            }
        } catch (e: CancellationException) {
            // A cancellation during the drag is caught and reported as Cancel, so the callbacks
            // below still run.
            DragInteraction.Cancel(dragInteraction)
        }

    onDraggingChanged.value.invoke(
        isStartThumb,
    )

    // onDragStopped is launched on the given scope rather than awaited, so this function returns
    // without waiting for it.
    coroutineScope.launch {
        draggableState.onDragStopped(
            isStartThumb,
            interaction,
        )
    }
}
