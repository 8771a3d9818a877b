/*
 * Shows a full-width row with an underlined white skip label and a white close icon, both pushed
 * to the right edge. A tap on the row calls onClick. The button keeps no state, and the caller
 * decides what skipping the tour does.
 */
package com.oblavan.baseline.ui.main.ui.appwalkthrough

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.white

@Composable
fun SkipAppTourButton(onClick: () -> Unit) {
    // Padding is applied before clickable, so the padded margin does not respond to taps.
    // Everything inside it does, including the empty space to the left of the label, because the
    // row fills the width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(couple_large_internal_spacing_2)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label comes from a string resource, and the underline marks it as a tappable
        // link-style action.
        Text(
            text = stringResource(id = R.string.skip),
            style = subtitle1.copy(
                color = white,
                textDecoration = TextDecoration.Underline
            )
        )
        // The start padding keeps the icon apart from the label. Tinting it white replaces the
        // drawable's own colours so it matches the text.
        Icon(
            painter = painterResource(id = R.drawable.close),
            contentDescription = "Close",
            modifier = Modifier
                .padding(start = internalSpacingMedium)
                .size(couple_large_internal_spacing),
            tint = white
        )
    }
}
