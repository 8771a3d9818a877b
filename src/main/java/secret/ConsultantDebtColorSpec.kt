/*
 * Returns a 3000 ms tween with zero delay for every segment, whatever states it joins.
 */
package secret

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object ConsultantDebtColorSpec {
    operator fun invoke(segment: Transition.Segment<Any?>): TweenSpec<Any?> {
        return tween(3000, 0)
    }
}
