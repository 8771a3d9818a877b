/*
 * Shows an indeterminate Material3 circular indicator, centred horizontally in a column that fills
 * the width. The theme's primary colour and spacing sizes are the defaults.
 */
package com.oblavan.capabilities.presentation.reusableComponents.loader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.surroundingSpacingSmall

@Composable
fun CircularProgressBar(
    modifier: Modifier = Modifier,
    color: Color = md_theme_light_primary,
    size: Dp = surroundingSpacingLarge,
    strokeWidth: Dp = surroundingSpacingSmall,
) {
    // The column always gets its own fillMaxWidth modifier, and the caller's modifier goes on the
    // indicator instead.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // size(size) is added after the caller's modifier. If that modifier already sets a size,
        // the earlier size fixes the constraints and the size argument cannot change them.
        CircularProgressIndicator(
            modifier = modifier.size(size), color = color, strokeWidth = strokeWidth
        )
    }
}
