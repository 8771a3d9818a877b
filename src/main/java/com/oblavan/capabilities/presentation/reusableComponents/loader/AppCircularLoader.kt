/*
 * Wraps Material3's indeterminate CircularProgressIndicator with theme defaults for size, track
 * colour, arc colour, stroke width and a rounded cap. A caller can show a loader with no
 * arguments, or override any one of these values and keep the rest.
 */
package com.oblavan.capabilities.presentation.reusableComponents.loader

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

import com.oblavan.capabilities.presentation.theme.m_stroke_width
import com.oblavan.capabilities.presentation.theme.md_theme_light_primaryButton
import com.oblavan.capabilities.presentation.theme.welcome_card_background_light
import com.oblavan.capabilities.presentation.theme.xl5_surrounding_spacing

@Composable
fun AppCircularLoader(
    width: Dp = xl5_surrounding_spacing,
    height: Dp = xl5_surrounding_spacing,
    trackColor: Color = welcome_card_background_light,
    color: Color = md_theme_light_primaryButton,
    strokeWidth: Dp = m_stroke_width,
    strokeCap: StrokeCap = StrokeCap.Round
) {
    // Width and height are set separately. Both default to the same theme size, which gives a
    // square box, but a caller may pass different values.
    CircularProgressIndicator(
        modifier = Modifier
            .width(width)
            .height(height),
        color = color,
        strokeWidth = strokeWidth,
        trackColor = trackColor,
        strokeCap = strokeCap
    )
}
