/*
 * Drains a channel until it closes and starts a separate animation coroutine for each target
 * taken.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ChannelAnimationCollector(
    val channel: Channel<*>,
    val animatable: Animatable<*, *>,
    val fromState: State<Float>,
    val toState: State<Float>,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val iterator = channel.iterator()
        // The loop suspends while the channel is empty and ends only when it is closed.
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Prefer an already queued newer target over the one just received
            val nextTarget = channel.tryReceive().getOrNull() ?: item
            // Each launch runs alongside earlier ones. With items 1, 2, 3 queued, 2 and then 3 are
            // launched, because only one item is skipped per turn.
            scope.launch(block = AnimateToTarget(nextTarget, animatable, fromState, toState))
        }
    }
}
