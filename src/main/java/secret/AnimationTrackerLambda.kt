/*
 * Sends each animation that a preview animation search finds to the matching tracking method on
 * that search's clock. Kinds 0 to 2 are cast to Transition and passed to trackTransition, which
 * picks the tracker a second time using the same kind. If the kind does not match the animation's
 * real type, the cast throws a ClassCastException.
 */
package secret

import androidx.compose.animation.core.DecayAnimation
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.AnimationSearch

/**
 * Hands a found animation to the preview clock; [kind] selects which tracker receives it.
 */
class AnimationTrackerLambda(
    val search: AnimationSearch,
    val kind: Int
) : (Any) -> Unit {

    override fun invoke(animation: Any) {
        when (kind) {
            // Kinds 0, 1 and 2 share this cast, and trackTransition tells them apart.
            0 -> trackTransition(animation as Transition<*>)
            1 -> trackTransition(animation as Transition<*>)
            2 -> trackTransition(animation as Transition<*>)
            3 -> search.clock().trackAnimateContentSize(animation)
            4 -> search.clock().trackTargetBasedAnimations(animation as TargetBasedAnimation<*, *>)
            else -> search.clock().trackDecayAnimations(animation as DecayAnimation<*, *>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun trackTransition(transition: Transition<*>) {
        when (kind) {
            0 -> search.clock().trackAnimatedContent(transition)
            // A visibility transition is cast to a Boolean state and is also given the search's
            // onSeek callback.
            1 -> search.clock().trackAnimatedVisibility(transition as Transition<Boolean>, search.onSeek)
            else -> search.clock().trackTransition(transition)
        }
    }
}
