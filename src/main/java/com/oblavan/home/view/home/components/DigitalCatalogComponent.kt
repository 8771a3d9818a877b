/*
 * Lays out a single column that holds a header, a subtitle, a horizontally scrolling row of brand
 * images and three stacked buttons, with s_vertical_spacing gaps between them. It keeps no state
 * of its own apart from the row's remembered scroll position, and every tap goes to a callback
 * from the caller. Every brand image and the first button share catalogAllLinkOnClick, so the
 * callback is not told which brand was tapped.
 */
package com.oblavan.home.view.home.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.sextuple_internal_spacing
import com.oblavan.home.models.CatalogData

/**
 * The digital catalog card of the home screen: title and campaign subtitle with a "see more"
 * link, the visible brand catalogs (a tap opens the catalog link), and the open, share and
 * copy-link actions.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun DigitalCatalogComponent(
    title: String,
    subtitle: String,
    ctaLabel: String,
    shareCtaLabel: String,
    copyCtaLabel: String,
    catalogDetails: CatalogData,
    seeMoreCatalogOnClick: () -> Unit,
    catalogAllLinkOnClick: () -> Unit,
    openDigitalCatalogClick: () -> Unit,
    onCtaClick: () -> Unit,
) {
    // Arrangement.Top packs the children from the top, and m_surrounding_spacing pads all four
    // sides of the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(m_surrounding_spacing),
        verticalArrangement = Arrangement.Top
    ) {
        // SpaceBetween pushes the title to the start and the link text to the end, and
        // CenterVertically lines up their different text styles.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, style = montserratH6)
            // Only this text is clickable, so the tap target is the link itself rather than the
            // whole header row.
            Text(
                text = "Ver más",
                modifier = Modifier.clickable(onClick = seeMoreCatalogOnClick),
                color = primary,
                style = buttonMediumUnderlineStyle
            )
        }
        Text(text = subtitle, style = body2)
        Spacer(modifier = Modifier.height(s_vertical_spacing))
        // Only the brands the remote configuration shows for this consultant are drawn.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(monuple_internal_spacing)
        ) {
            // The filter runs on each recomposition. If no brand is visible the row is empty, yet
            // the spacers on both sides still keep their height. Each image is a square twice
            // sextuple_internal_spacing wide, with corners clipped to monuple_internal_spacing,
            // and ContentScale.Crop fills it while keeping the aspect ratio.
            catalogDetails.catalogImageList.filter { it.isVisible }.forEach { brand ->
                GlideImage(
                    model = brand.image,
                    contentDescription = "Home Digital Catalog ${brand.brandId}",
                    modifier = Modifier
                        .size(sextuple_internal_spacing * 2)
                        .clip(RoundedCornerShape(monuple_internal_spacing))
                        .clickable(onClick = catalogAllLinkOnClick),
                    contentScale = ContentScale.Crop
                )
            }
        }
        Spacer(modifier = Modifier.height(s_vertical_spacing))
        AppButton(text = ctaLabel, onClick = catalogAllLinkOnClick)
        Spacer(modifier = Modifier.height(s_vertical_spacing))
        // filled = false gives the two remaining buttons a different look from the first, which
        // keeps AppButton's default.
        AppButton(text = shareCtaLabel, filled = false, onClick = openDigitalCatalogClick)
        Spacer(modifier = Modifier.height(s_vertical_spacing))
        AppButton(text = copyCtaLabel, filled = false, onClick = onCtaClick)
    }
}
