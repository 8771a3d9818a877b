/*
 * Pointer-input block that runs zoom detection against the current zoom and pan states and sends
 * transform events to channel. However detection ends, it then offers a TransformStopped event so
 * the consumer can close the gesture.
 */
package secret

import androidx.compose.foundation.gestures.TransformEvent
import androidx.compose.foundation.gestures.detectZoom
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

class TransformZoomLambda(
    private val zoomState: State<Float>,
    private val channel: Channel<TransformEvent>,
    private val panState: State<Offset>,
    private val scope: CoroutineScope
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(it: AwaitPointerEventScope) {
        try {
            with(it) {
                detectZoom(zoomState, channel, panState)
            }
        } catch (e: CancellationException) {
            // Cancellation is swallowed while the outer scope is still active and rethrown only
            // once that scope is cancelled.
            if (!scope.isActive) {
                throw e
            }
        } finally {
            // trySend does not suspend, so it still runs here after cancellation; a full or closed
            // channel drops the event.
            channel.trySend(TransformEvent.TransformStopped)
        }
    }
}
