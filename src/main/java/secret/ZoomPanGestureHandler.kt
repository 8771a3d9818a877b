/*
 * Handles one gesture inside a pointer-input scope. After the first touch it reads pointer events
 * until no pointer is pressed, multiplying the zoom by each event's pinch factor. While zoom
 * exceeds 1 it reports zoom on, adds each event's pan and rotation, and, when a scroll state is
 * given, launches coroutines on the scope. Otherwise it reports zoom off and sets zoom and both
 * pans back to 1.
 */
package secret

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun AwaitPointerEventScope.ZoomPanGestureHandler(
    zoom: MutableState<Float>,
    onZoomChanged: (Boolean) -> Unit,
    scrollState: ScrollableState?,
    panX: MutableState<Float>,
    panY: MutableState<Float>,
    rotation: MutableState<Float>,
    scope: CoroutineScope,
) {
    awaitFirstDown()
    do {
        val event = awaitPointerEvent()
        // Zoom is cumulative across events; factors 1.5 then 0.5 leave 0.75, which the else branch
        // then sets back to 1.
        zoom.value *= event.calculateZoom()
        if (zoom.value > 1f) {
            onZoomChanged(true)
            scrollState?.apply {
                scope.launch {
                    ZoomableImageScrollCoroutine(this@apply).invoke()
                }
            }
            val offset = event.calculatePan()
            panX.value += offset.x
            panY.value += offset.y
            rotation.value += event.calculateRotation()
            scrollState?.apply {
                scope.launch {
                    ZoomableScrollingCoroutine(this@apply)
                }
            }
        } else {
            onZoomChanged(false)
            zoom.value = 1f
            panX.value = 1f
            panY.value = 1f
        }
    } while (event.changes.any { it.pressed })
}
