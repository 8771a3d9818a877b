/*
 * Detects a multi-touch transform gesture from the first down until every pointer lifts or another
 * handler consumes an event. Zoom, rotation and pan are accumulated until one of them exceeds the
 * touch slop. After that, each event's own centroid, pan, zoom and rotation are reported to
 * onGesture, and the moved pointers are consumed. With rotation lock on, a gesture that passes the
 * slop without rotating far enough reports zero rotation for the rest of the gesture.
 */
package secret

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import kotlin.math.PI
import kotlin.math.abs

private suspend fun AwaitPointerEventScope.TransformGestureHandler(
    rotationLockEnabled: Boolean,
    onGesture: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit
) {
    val touchSlop = viewConfiguration.touchSlop
    var rotation = 0f
    var zoom = 1f
    var pan = Offset.Zero
    var pastTouchSlop = false
    var lockRotationOnZoomPan = false

    // requireUnconsumed = false lets the gesture start even if a child already consumed the down
    // event.
    awaitFirstDown(requireUnconsumed = false)
    var event: PointerEvent
    do {
        event = awaitPointerEvent()
        // Any consumed change means another handler claimed the gesture, so this event is skipped
        // and the loop ends.
        val canceled = event.changes.fastAny { it.isConsumed }
        if (!canceled) {
            val zoomChange = event.calculateZoom()
            val rotationChange = event.calculateRotation()
            val panChange = event.calculatePan()

            // Accumulate motion until it passes the touch slop
            if (!pastTouchSlop) {
                zoom *= zoomChange
                rotation += rotationChange
                pan += panChange

                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                // Zoom is turned into a pixel distance at the centroid radius so it can be
                // compared with the slop; for example, a zoom of 1.1 at size 100 is 10 px of
                // motion.
                val zoomMotion = abs(1 - zoom) * centroidSize
                val rotationMotion =
                    abs(rotation * PI.toFloat() * centroidSize / 180f)
                val panMotion = pan.getDistance()

                if (zoomMotion > touchSlop ||
                    rotationMotion > touchSlop ||
                    panMotion > touchSlop
                ) {
                    pastTouchSlop = true
                    // The lock is decided once, when the slop is passed, and holds for the rest of
                    // the gesture.
                    lockRotationOnZoomPan = rotationLockEnabled && rotationMotion < touchSlop
                }
            }

            if (pastTouchSlop) {
                val centroid = event.calculateCentroid(useCurrent = false)
                // Only per-event changes are reported, not the accumulated totals, so motion spent
                // crossing the slop is never sent.
                val effectiveRotation = if (lockRotationOnZoomPan) 0f else rotationChange
                if (effectiveRotation != 0f ||
                    zoomChange != 1f ||
                    panChange != Offset.Zero
                ) {
                    onGesture(centroid, panChange, zoomChange, effectiveRotation)
                }
                // Consuming moved pointers stops parent scroll or drag handlers from also acting
                // on them.
                event.changes.fastForEach {
                    if (it.positionChanged()) {
                        it.consume()
                    }
                }
            }
        }
    } while (!canceled && event.changes.fastAny { it.pressed })
}
