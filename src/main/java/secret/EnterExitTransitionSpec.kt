/*
 * Returns the same EnterExitTransitionKt.d value for every transition segment and never reads the
 * segment it is given.
 */
package secret

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.Transition

object EnterExitTransitionSpec : (Transition.Segment<*>) -> Any {
    override fun invoke(firstcandidate: Transition.Segment<*>): Any = EnterExitTransitionKt.d
}
