/*
 * Shows one line of underlined black text, centred across the full width, and calls onClick when
 * the row is tapped.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing_0
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing_0
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.zero_internal_spacing

@Composable
fun SeeMoreOffersComponent(
    text: String,
    onClick: () -> Unit
) {
    // clickable comes after padding, so the tappable area is the full-width region inside the
    // padding, not just the text. The side padding is zero, and only the top and bottom use theme
    // spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { }
            .padding(
                start = zero_internal_spacing,
                end = zero_internal_spacing,
                top = quadruple_internal_spacing_0,
                bottom = nonuple_internal_spacing_0
            )
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
    ) {
        // The text is shown as given, and its colour and underline style are fixed here rather
        // than set by the caller.
        Text(
            text = text,
            color = text_black,
            style = buttonMediumUnderlineStyle
        )
    }
}
