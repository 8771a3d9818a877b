/*
 * Renders a tappable banner card with a drawable image filling a rounded, full-width box and a
 * title drawn over its left side, plus a design-time preview. The Box stacks the Image and the
 * text Column in order, so the text paints on top of the image. A tap anywhere in the box runs the
 * caller's callback, and the box's test tag comes from the accessibilityId argument.
 */
package com.oblavan.home.view.home.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.presentation.theme.bannerCardtext
import com.oblavan.capabilities.presentation.theme.line_height_h6
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.xl4_corner_radius
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.features.home.R

/**
 * The title may be null as well as empty, and both render as blank text; the image must be a
 * drawable resource id.
 */
@Composable
fun ActionBannerCard(
    @DrawableRes image: Int,
    title: String? = "",
    accessibilityId: String,
    onClickAction: () -> Unit
) {
    val accessibilityIdentifier = accessibilityId

    // Padding comes before fillMaxWidth, so the horizontal spacing sits outside the card. The clip
    // comes before clickable, so the touch ripple stays inside the rounded corners.
    Box(
        modifier = Modifier
            .padding(horizontal = m_surrounding_spacing)
            .fillMaxWidth()
            .height(xl4_corner_radius)
            .clip(RoundedCornerShape(monuple_internal_spacing))
            .clickable(
                onClick = { onClickAction() }
            )
            .semantics {
                testTag = accessibilityIdentifier
            },
        contentAlignment = Alignment.CenterStart
    ) {
        // Crop scales the image to cover the whole box while keeping its aspect ratio, cutting off
        // whatever overflows.
        Image(
            painter = painterResource(image),
            contentDescription = "Image",
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .padding(couple_internal_spacing),
            verticalArrangement = Arrangement.Top
        ) {
            // The title may take only 55% of the padded width. On a 300dp-wide column, it wraps
            // within 165dp and leaves the right part of the image uncovered.
            Text(
                modifier = Modifier
                    .fillMaxWidth(0.55f)
                    .semantics {
                        accessibilityIdentifier
                    }, text = title.orEmpty(),
                color = secondary,
                textAlign = TextAlign.Start,
                style = bannerCardtext.copy(lineHeight = line_height_h6),
            )
        }
    }
}

@Composable
@Preview
fun PreviewActionBannerCardComponent() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The spacer only pushes the card down from the top edge of the preview.
        Spacer(Modifier.height(xxxl_vertical_spacing))
        ActionBannerCard(
            image = R.drawable.img_liquidacion_banner,
            title = "Liquidaciones",
            accessibilityId = "Liquidaciones Card",
            onClickAction = {}
        )
    }
}
