/*
 * Draws a full-width tappable row with a text label at the start and a fixed-size icon at the end,
 * and passes each tap to the caller's callback. The caller's modifier comes first in the chain, so
 * its settings are applied before the built-in width, click handling and padding.
 */
package com.oblavan.category.view.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing

@Composable
fun ActiveDeliveryCtaComponent(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Because clickable comes before padding, the touch area includes the vertical padding.
    // Passing indication = null means a tap shows no ripple. The remembered interaction source
    // survives recomposition. SpaceBetween places the label and icon at opposite ends, and zero
    // horizontal padding keeps them flush with the row edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            )
            .padding(horizontal = zero_internal_spacing, vertical = monuple_internal_spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The theme's body2 style is copied with only its colour replaced, so all other font
        // settings still come from the theme.
        Text(
            text = text,
            style = body2.copy(color = text_black)
        )
        // Its size comes from a theme spacing constant, and Material3 Icon tints it with the
        // current content colour by default.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = "",
            modifier = Modifier.size(monuple_large_internal_spacing_2)
        )
    }
}
