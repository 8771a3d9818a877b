/*
 * Plays a bundled party-popper Lottie animation exactly once, sized and placed through the
 * caller's modifier. The composition is loaded from a raw resource, and its animated progress is
 * passed to LottieAnimation.
 */
package com.oblavan.order.view.elements

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.oblavan.capabilities.R

@Composable
fun PartyPopperAnimation(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.party_popper))
    // Setting iterations to 1 means playback stops after one run instead of looping.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        iterations = 1
    )
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier
    )
}
