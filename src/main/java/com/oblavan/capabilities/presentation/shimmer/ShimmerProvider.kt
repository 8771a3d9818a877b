package com.oblavan.capabilities.presentation.shimmer

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.light_gray4

/**
 * Placeholders shown while content loads: boxes filled with a light grey gradient that sweeps
 * across them without end. Each takes its size from [Modifier]; [colors] are the gradient stops.
 */
object ShimmerProvider {

    /**
     * The gradient stops used when a caller gives none: grey, lighter grey, grey.
     */
    private val defaultShimmerColors = listOf(light_gray, light_gray4, light_gray)

    /**
     * A circle, for avatar and icon placeholders.
     */
    @Composable
    fun GetCircularShimmer(modifier: Modifier = Modifier, colors: List<Color> = defaultShimmerColors) {
        ShimmerBox(modifier, CircleShape, colors)
    }

    /**
     * A sharp-cornered rectangle, for banner placeholders.
     */
    @Composable
    fun GetRectangularShimmer(modifier: Modifier = Modifier, colors: List<Color> = defaultShimmerColors) {
        ShimmerBox(modifier, RectangleShape, colors)
    }

    /**
     * A rectangle with corners rounded by [cornerRadius] dp, for text and card placeholders.
     */
    @Composable
    fun GetRoundedCornerShimmer(
        modifier: Modifier = Modifier,
        colors: List<Color> = defaultShimmerColors,
        cornerRadius: Int = 8
    ) {
        ShimmerBox(modifier, RoundedCornerShape(cornerRadius.dp), colors)
    }

    /**
     * The shared drawing: a box clipped to [shape] with a diagonal gradient that moves 1000 px
     * every 1.2 s and starts over.
     */
    @Composable
    private fun ShimmerBox(modifier: Modifier, shape: Shape, colors: List<Color>) {
        val transition = rememberInfiniteTransition(label = "shimmer")
        val translate by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1200, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "shimmerTranslate"
        )
        val brush = Brush.linearGradient(
            colors = colors,
            start = Offset(translate - 500f, translate - 500f),
            end = Offset(translate, translate)
        )
        Box(modifier = modifier.background(brush = brush, shape = shape))
    }
}
