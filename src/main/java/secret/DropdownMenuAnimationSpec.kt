/*
 * Uses a 30 ms tween when the segment runs from false to true, and 75 ms for every other segment,
 * such as true to false.
 */
package secret

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
fun DropdownMenuAnimationSpec(segment: Transition.Segment<Boolean>): TweenSpec<Float> =
    if (segment.isTransitioningTo(false, true)) {
        tween(durationMillis = 30)
    } else {
        tween(durationMillis = 75)
    }
