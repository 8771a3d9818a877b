/*
 * During composition, moves the transition toward targetState: kind 0 calls animateTo, and any
 * other kind calls updateTarget.
 */
package secret

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

class TransitionUpdateLambda(
    private val kind  : Int,
    private val transition : Transition<Any?>,
    private val targetState : Any?
) {
    @Composable
    operator fun invoke() {
        when(kind) {
            0 -> transition.animateTo(targetState)
            else -> transition.updateTarget(targetState)
        }
    }
}
