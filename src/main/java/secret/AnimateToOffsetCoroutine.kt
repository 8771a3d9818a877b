/*
 * Suspends while the two-dimensional offset animatable springs to the target with the magnifier
 * spring spec, until the animation finishes or is cancelled.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset

internal suspend fun animateToOffset(
    offsetAnimatable: Animatable<Offset, AnimationVector2D>,
    targetOffset: Offset
) {
    offsetAnimatable.animateTo(targetOffset, MagnifierSpringSpec)
}
