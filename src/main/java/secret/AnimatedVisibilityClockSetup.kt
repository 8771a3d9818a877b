/*
 * Ignores its argument and turns the stored transition into an AnimatedVisibility preview
 * animation. It then runs the setter callback, stores a new clock starting at time 0 for that
 * animation in the preview clock's map, and finally notifies subscribers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.clock.AnimatedVisibilityClock
import androidx.compose.ui.tooling.animation.parseAnimatedVisibility

/** Parses the AnimatedVisibility transition, registers its clock and notifies subscribers. */
class AnimatedVisibilityClockSetup(
    val transition: Transition<*>,
    val setAnimatedVisibility: () -> Unit,
    val clock: PreviewAnimationClock,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val animatedVisibility = (transition as Transition<Boolean>).parseAnimatedVisibility()
        setAnimatedVisibility()
        // The map is keyed by the parsed animation, so a repeat call with an equal key replaces
        // the entry and resets its clock to 0.
        clock.animatedVisibilityClocks[animatedVisibility] =
            AnimatedVisibilityClock(animatedVisibility).apply { clockTime = 0L }
        // This runs after the clock is stored, so the map already holds it when subscribers are
        // notified.
        clock.notifySubscribe(animatedVisibility)
    }
}
