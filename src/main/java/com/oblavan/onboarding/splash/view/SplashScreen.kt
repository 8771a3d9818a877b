/*
 * Draws the app logo centred on a full-screen splash background. On first composition, it also
 * sends the session validation intent to the caller.
 */
package com.oblavan.onboarding.splash.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.splash_background
import com.oblavan.onboarding.splash.intents.SplashIntent
import com.oblavan.onboarding.splash.intents.SplashViewStates

@Composable
internal fun SplashScreen(
    state: SplashViewStates.LoadedData,
    userIntent: (SplashIntent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(splash_background),
        contentAlignment = Alignment.Center,
    ) {
        // The logo is padded at the bottom and scaled to 43 percent of its drawn size. Scaling
        // does not shrink the space it takes in layout.
        Image(
            painter = painterResource(id = R.drawable.ic_somos_app_logo),
            contentDescription = "Splash Logo",
            modifier = Modifier
                .padding(bottom = couple_internal_spacing_2)
                .scale(0.43f)
        )
    }

    // Because it is keyed on Unit, ValidateSessionData is sent once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        userIntent(SplashIntent.ValidateSessionData)
    }
}
