/*
 * Builds the brush for loading placeholders. While shimmering, an infinite transition moves the
 * end point of a three-stop linear gradient along the diagonal, so the returned brush changes
 * every frame and callers repaint with it.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Placeholder brush for content that is still loading: while showShimmer is true it is a light
 * gradient sweeping diagonally up to targetValue pixels and back; otherwise it is transparent, so
 * the loaded content shows through.
 */
@Composable
fun shimmerBrush(showShimmer: Boolean = true, targetValue: Float = 1000f): Brush {
    // The transition is only remembered in this branch, so setting showShimmer to false drops it,
    // and turning it back on starts again from 0.
    return if (showShimmer) {
        // The middle stop is paler and more see-through than the outer two, so a lighter band sits
        // between darker edges.
        val shimmerColors = listOf(
            fuchsiaBlue_100.copy(alpha = 0.6f),
            fuchsiaBlue_50.copy(alpha = 0.2f),
            fuchsiaBlue_100.copy(alpha = 0.6f),
        )

        val transition = rememberInfiniteTransition(label = "shimmer")
        // Reverse mode runs 0 to targetValue in 800 ms and back in 800 ms; with 1000f that is 1.25
        // px per ms.
        val translateAnimation by transition.animateFloat(
            initialValue = 0f,
            targetValue = targetValue,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 800, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
            label = "shimmerTranslate"
        )
        // With the animated value at 500, the gradient spans (0,0) to (500,500); past the end
        // point the last colour is extended.
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero,
            end = Offset(x = translateAnimation, y = translateAnimation)
        )
    } else {
        Brush.linearGradient(
            colors = listOf(Color.Transparent, Color.Transparent),
            start = Offset.Zero,
            end = Offset.Zero
        )
    }
}
