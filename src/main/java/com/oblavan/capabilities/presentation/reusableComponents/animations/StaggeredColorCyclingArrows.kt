/*
 * Draws a centered row of three arrow icons whose tints cycle through three theme colors, each
 * arrow starting after its own delay. Each arrow gets its own infinite transition and keyframed
 * color animation during composition. The colors are collected into a list that the Row reads to
 * tint the icons in order.
 */
package com.oblavan.capabilities.presentation.reusableComponents.animations

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.best_earning_animation_pink
import com.oblavan.capabilities.presentation.theme.best_earning_animation_purple
import com.oblavan.capabilities.presentation.theme.text_gray_c4

@Composable
fun StaggeredColorCyclingArrows() {
    val arrowCount = 3 // 3 Arrows
    val delays = listOf(0, 300, 600) // Staggering delays for each arrow
    val colors = listOf(
        text_gray_c4,
        best_earning_animation_pink,
        best_earning_animation_purple
    )

    val arrows = mutableListOf<Color>()

    // The loop runs the same three times on every composition, so the remembered transitions keep
    // a stable call order.
    for (i in 0 until arrowCount) {
        val infiniteTransition = rememberInfiniteTransition(
            label = "arrow-$i"
        )
        val delay = delays[i]

        // Reading the value through a delegate here makes this composable recompose on every
        // animation frame, rebuilding the list with current colors.
        val color by infiniteTransition.animateColor(
            initialValue = colors[0], // Start with text_gray_c4
            targetValue = colors[1],
            label = "color-$i",
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = 1_000 // Full animation duration
                    delayMillis = delay
                    // With 1000 ms and three colors, the keyframes land at 0, 333 and 666 ms,
                    // using integer division. After 666 ms the color moves toward targetValue, and
                    // Restart jumps back to the first color.
                    colors.forEachIndexed { index, keyColor ->
                        keyColor at index * durationMillis / colors.size
                    }
                },
                repeatMode = RepeatMode.Restart
            )
        )

        // Collect the animated color for this arrow
        arrows.add(color)
    }

    Row(horizontalArrangement = Arrangement.Center) {
        arrows.forEach { color ->
            Icon(
                painter = painterResource(id = R.drawable.ic_be_arrow),
                contentDescription = null,
                tint = color
            )
        }
    }
}
