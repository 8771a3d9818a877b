/*
 * Draws a clickable row holding an icon and a campaign label, used for the previous and next
 * links. iconLeading only chooses which side the icon sits on. Both branches repeat the same icon
 * size, gap and text style, so a change to one usually belongs in the other. The icon has no
 * content description, which leaves the text as the only readable label.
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
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.digitalCatalogCampaignStyle
import com.oblavan.capabilities.presentation.theme.horizontalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.text_black

@Composable
fun MagazineSelectionComponent(
    painter: Painter,
    text: String,
    iconLeading: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // True puts the icon before the text, as for a previous link. False puts it after the
        // text.
        if (iconLeading) {
            Icon(painter = painter, contentDescription = null, modifier = Modifier.size(couple_internal_spacing))
            Spacer(Modifier.width(horizontalSpacingXSmall))
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style =
                    digitalCatalogCampaignStyle.copy(
                        color = text_black,
                    ),
            )
        } else {
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style =
                    digitalCatalogCampaignStyle.copy(
                        color = text_black,
                    ),
            )
            // This is the same gap as in the leading branch, mirrored so the spacing stays equal
            // on both sides.
            Spacer(Modifier.width(horizontalSpacingXSmall))
            Icon(painter = painter, contentDescription = null, modifier = Modifier.size(couple_internal_spacing))
        }
    }
}
