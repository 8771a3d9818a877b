/*
 * Draws a full-width bar with no content, whose only visible parts are its background and the
 * shadow below it.
 */
package com.oblavan.capabilities.presentation.reusableComponents.appbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow

import com.oblavan.capabilities.presentation.theme.s_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.text_black

/**
 * Composable function for the Brand Toolbar.
 */
@Composable
fun BrandToolbar() {
    // With clip = false the shadow does not clip content to its shape, and the trailing block is
    // empty, so only the shadow and background show.
    Surface(
        modifier = Modifier
            .shadow(
                elevation = s_surrounding_spacing,
                spotColor = text_black,
                ambientColor = text_black,
                clip = false
            )
            .fillMaxWidth()
    ) {
    }
}
