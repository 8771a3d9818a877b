/*
 * Shows three sparkles in one fixed-size box, at the top start, center end and bottom start, each
 * fading in and out on its own. Each sparkle has its own remembered Boolean state. A separate
 * LaunchedEffect hands that state to BlinkToggleSuspend, and the AnimatedVisibility at the same
 * index reads it, so indices 0, 1 and 2 drive the three positions in that order.
 */
package com.oblavan.capabilities.presentation.reusableComponents.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.oblavan.capabilities.presentation.theme.quinquagintuple_internal_spacing
import com.oblavan.capabilities.util.CommonExtensions

import secret.BlinkToggleSuspend
import secret.SparkleImageBottomStart
import secret.SparkleImageContent
import secret.SparkleImageLambda

@Composable
fun PositionedRandomSparkles(
    modifier: Modifier = Modifier
) {
    // State variables for each sparkle animation
    val sparkleStates = remember {
        // Remembered so the same three states survive recomposition; if they were rebuilt, the
        // running effects would keep toggling old states that the AnimatedVisibility calls no
        // longer read.
        List(3) { mutableStateOf(with(CommonExtensions) { Boolean.defaultFalse() }) }
    }

    // Launch coroutine for each sparkle
    sparkleStates.forEach { state ->
        LaunchedEffect(Unit) {
            // Keyed on Unit, so each effect starts once when this composable enters composition
            // and is cancelled when it leaves.
            BlinkToggleSuspend(blinkState = state)
        }
    }

    Box(modifier = modifier.size(quinquagintuple_internal_spacing)) {

        // Sparkle animations at different positions
        AnimatedVisibility(
            visible = sparkleStates[0].value,
            modifier = Modifier.align(Alignment.TopStart),
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500))
        ) {
            SparkleImageLambda()
        }

        AnimatedVisibility(
            visible = sparkleStates[1].value,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500))
        ) {
            with(SparkleImageContent) { Content() }
        }

        AnimatedVisibility(
            visible = sparkleStates[2].value,
            modifier = Modifier.align(Alignment.BottomStart),
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500))
        ) {
            SparkleImageBottomStart()
        }
    }
}
