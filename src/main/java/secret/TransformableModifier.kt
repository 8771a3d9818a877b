/*
 * Builds a modifier that, when enabled, attaches TransformPointerHandler as pointer input and
 * launches TransformEventConsumer keyed on the transform state. Both share one remembered channel.
 */
package secret

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.channels.Channel

class TransformableModifier(
    val transformState: TransformableState,
    val onStart: () -> Unit,
    val panEnabled: Boolean,
    val enabled: Boolean
) {
    @Composable
    fun Modifier.invoke(): Modifier {
        // rememberUpdatedState lets the remembered handler read the latest panEnabled and onStart
        // without being rebuilt on recomposition.
        val state = rememberUpdatedState(panEnabled)
        val state1 = rememberUpdatedState(onStart)
        // A capacity of Int.MAX_VALUE is Channel's unlimited capacity, so sends never suspend on a
        // full buffer.
        val channel = remember { Channel<Unit>(Int.MAX_VALUE) }
        if (enabled) {
            LaunchedEffect(transformState, block = TransformEventConsumer(channel, transformState))
        }
        // Created once at this composition position, so it keeps its first channel and state
        // holders. Updated values reach it through those holders.
        val handler = remember { TransformPointerHandler(state, channel, state1) }
        return if (enabled) {
            Modifier.pointerInput(channel, block = handler)
        } else {
            Modifier
        }
    }
}
