/*
 * Renders one tappable campaign label, with the icon placed before or after the text as iconFirst
 * chooses.
 */
package com.oblavan.category.view.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.digitalCatalogCampaignStyle
import com.oblavan.capabilities.presentation.theme.horizontalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.text_black

@Composable
fun CampaignSectionComponent(
    painter: Painter,
    text: String,
    iconFirst: Boolean,
    onClick: () -> Unit
) {

    // The whole row, icon and text together, is the click target.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .semantics { },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both branches draw the same icon, gap and text and differ only in order, so a style
        // change must be made in both.
        if (iconFirst) {
            // With contentDescription null, screen readers get only the text label and treat the
            // icon as decorative.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(couple_internal_spacing),
            )
            Spacer(modifier = Modifier.width(horizontalSpacingXSmall))
            Text(
                text = text,
                style = digitalCatalogCampaignStyle.copy(color = text_black),
                textAlign = TextAlign.Center
            )
        } else {
            Text(
                text = text,
                style = digitalCatalogCampaignStyle.copy(color = text_black),
                textAlign = TextAlign.Center
            )
            // The small spacer keeps the icon apart from the text in both layouts.
            Spacer(modifier = Modifier.width(horizontalSpacingXSmall))
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(couple_internal_spacing),
            )
        }
    }
}
