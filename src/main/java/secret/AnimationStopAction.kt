/*
 * Marks a Compose animation state as no longer running when invoked; every mode value takes the
 * same step.
 */
package secret

import androidx.compose.animation.core.AnimationState

class AnimationStopAction(
    private val mode: Int,
    private val animationState: AnimationState<*, *>,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> animationState.apply { isRunning = false }
            else -> animationState.apply { isRunning = false }
        }
    }
}
