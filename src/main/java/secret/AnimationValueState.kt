/*
 * Pairs an optional float value with the Compose animation state that drives it.
 */
package secret

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

public class AnimationValueState(
    public val `value`: Float?,
    public val currentAnimationState: AnimationState<Float, AnimationVector1D>
)
