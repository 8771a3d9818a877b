/*
 * When invoked, parses the stored transition and, if parsing gives a result, registers it with the
 * preview clock under a new TransitionClock and notifies subscribers.
 */
package secret

import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.clock.TransitionClock
import androidx.compose.ui.tooling.animation.parse

class TransitionAnimationRegistrar<T>(
        private val transition: Transition<T>,
        private val clock: PreviewAnimationClock
    ) : (Any) -> Unit {

        override fun invoke(it: Any) {
            registerTransition(it)
        }

        fun registerTransition(value: Any) {
            val parsedTransition = parse(transition)

            // When parse returns null, nothing is stored and no subscriber is notified.
            parsedTransition?.let {
                // The clock is stored before notifySubscribe runs, so subscribers can already find
                // it in transitionClocks.
                clock.transitionClocks.put(it, TransitionClock(it))
                clock.notifySubscribe(it)
            }
        }
    }
