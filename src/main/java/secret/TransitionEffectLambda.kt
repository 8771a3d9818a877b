/*
 * Builds a lambda whose behaviour depends on mode. With mode 0 it checks whether its argument
 * differs from the transition's target state. With any other mode it registers an empty onDispose
 * on the argument as a DisposableEffectScope.
 */
package secret

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope

private fun TransitionEffectLambda(
    transition: Transition<Any?>,
    mode: Int
): (Any?) -> Any = {
    when (mode) {
        0 -> it != transition.targetState
        1 -> (it as DisposableEffectScope).onDispose { }
        else -> (it as DisposableEffectScope).onDispose { }
    }
}
