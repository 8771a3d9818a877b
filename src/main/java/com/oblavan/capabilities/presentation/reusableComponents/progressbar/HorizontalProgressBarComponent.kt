/*
 * Shows a full-width linear progress bar with rounded ends, but only when asked. It takes its fill
 * and track colours from the theme unless the caller overrides them.
 */
package com.oblavan.capabilities.presentation.reusableComponents.progressbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.theme.md_theme_light_primaryButton
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.welcome_card_background_light

@Composable
fun HorizontalProgressBarComponent(
    showIndicator : Boolean,
    progress: Float,
    color: Color = md_theme_light_primaryButton,
    trackColor: Color = welcome_card_background_light
) {
    // When showIndicator is false nothing is emitted, so the bar takes up no layout space.
    if (showIndicator) {
        // progress is a fraction of the width, so 0.2f fills one fifth of the track.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(monuple_large_internal_spacing),
            color = color, // Use the provided color or the default value
            trackColor = trackColor,
            strokeCap = StrokeCap.Round
        )
    }
}


@Preview
@Composable
fun HorizontalProgressBarComponentPreview() {
    // Previews the default colours with the bar shown and one fifth filled.
    HorizontalProgressBarComponent(true, 0.2f)
}
