/*
 * Draws a full-width, round-capped linear progress bar for a bonus level, or nothing at all when
 * the indicator is turned off. The progress value is a fraction, the same 0-to-1 scale that
 * getBonusProgress returns, and isHighlighted only switches the fill colour.
 */
package com.oblavan.bonus.view.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.theme.md_theme_light_primaryButton
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.welcome_card_background_light

@Composable
fun BonusProgressBarComponent(
    showIndicator: Boolean,
    progress: Float,
    isHighlighted: Boolean
) {
    // When false, the composable emits no UI and takes no space.
    if (showIndicator) {
        // Height comes from the shared spacing token; highlighted bars fill in the primary button
        // colour, others in light grey, over a fixed card-background track.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(monuple_internal_spacing)
                .semantics { },
            color = if (isHighlighted) md_theme_light_primaryButton else text_light_grey,
            trackColor = welcome_card_background_light,
            strokeCap = StrokeCap.Round
        )
    }
}
