/*
 * Animates a stored size animation toward a target size using the modifier's animation spec, and
 * suspends until animateTo returns. It then reports the start and end sizes to the modifier's
 * optional finished listener.
 */
package secret

import androidx.compose.animation.SizeAnimationModifier
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

class SizeAnimationCoroutine(
    val animData: SizeAnimationModifier.AnimData,
    val targetSize: IntSize,
    val modifier: ContentSizeAnimationModifier
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animResult: AnimationResult<IntSize, AnimationVector2D> = animData.anim.animateTo(
            targetValue = targetSize,
            animationSpec = modifier.animationSpec
        )
        // Only report sizes when the animation ran to completion.
        if (animResult.endReason == AnimationEndReason.Finished) {
            // The start size comes from animData rather than from the animation result, so the
            // listener is given both ends of the size change.
            modifier.finishedListener?.invoke(
                animData.startSize,
                animResult.endState.value
            )
        }
    }
}
