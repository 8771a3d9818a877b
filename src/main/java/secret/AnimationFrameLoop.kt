/*
 * Drives a Transition frame by frame, handing each display frame to a TransitionFrameCallback
 * built from the transition and the current duration scale.
 */
package secret

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.withFrameNanos

import kotlinx.coroutines.CoroutineScope

class AnimationFrameLoop<S>(
    private val transition: Transition<S>
) {
    suspend fun CoroutineScope.runAnimationFrameLoop() {
        // This loop never exits on its own; it stops only when the calling coroutine is cancelled
        // while suspended in withFrameNanos.
        while (true) {
            // the duration scale is read again for every frame
            val durationScale = coroutineContext.durationScale
            val frameCallback = TransitionFrameCallback(transition, durationScale)
            withFrameNanos(frameCallback)
        }
    }
}
