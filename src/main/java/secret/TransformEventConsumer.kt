/*
 * Applies a stream of transform gestures to a TransformScope until a stop event arrives. The
 * current event is held in a shared Ref, so an event received before this block starts is handled
 * first. Each later event is then taken from the channel.
 */
package secret

import androidx.compose.foundation.gestures.TransformEvent
import androidx.compose.foundation.gestures.TransformScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

class TransformEventConsumer(
        private val latestEvent: Ref.ObjectRef<TransformEvent?>,
        private val eventChannel: Channel<TransformEvent?>
    ) : suspend (TransformScope) -> Unit {
        override suspend operator fun invoke(scope: TransformScope) {
            while (true) {
                // Delta events go to transformBy, while null or other events are skipped; after
                // either, the loop suspends on the channel for the next event.
                when (val event = latestEvent.element) {

                    is TransformEvent.TransformStopped -> return

                    is TransformEvent.TransformDelta -> {
                        scope.transformBy(
                            event.zoomChange,
                            event.panChange,
                            event.rotationChange
                        )
                    }

                    else -> {}
                }
                // If the channel is closed, receive throws and the loop ends without a stop event.
                latestEvent.element = eventChannel.receive()
            }
        }
    }
