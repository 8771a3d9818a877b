/*
 * Reads transform events from the channel while the scope is active. Each TransformStarted runs
 * collectForCurrentGesture with that event and the channel inside transform at user-input
 * priority, and other events received here are dropped.
 */
package secret

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.TransformEvent
import androidx.compose.foundation.gestures.TransformEvent.TransformStarted
import androidx.compose.foundation.gestures.TransformableState

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.collectTransformEvents(
    eventChannel: Channel<TransformEvent>,
    transformableState: TransformableState
) {

    while (isActive) {
        val event = eventChannel.receive()
        if (event is TransformStarted) {
            // When the scope itself is cancelled, the loop still ends, because isActive turns
            // false.
            try {
                transformableState.transform(MutatePriority.UserInput) {
                    collectForCurrentGesture(event, eventChannel)
                }
            } catch (ce: CancellationException) {
                // gesture got cancelled, continue
            }
        }
    }
}
