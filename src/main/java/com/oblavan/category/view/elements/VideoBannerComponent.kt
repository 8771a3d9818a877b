/*
 * Lays out a video promotion block as three pieces in order: a centered header text, a tappable
 * banner image with a play icon drawn over its center, and a footer row that pairs text with an
 * icon button. The function emits these children without a container of its own, so the caller's
 * layout decides how they stack. The component keeps no state. User actions leave only through the
 * two callbacks, one for taps on the banner and one for the button. Each element carries a
 * semantics property set that is imported from outside this code.
 */
package com.oblavan.category.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.septendecuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.sextuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge

import secret.DigitalCatalogBannerFooterSemantics
import secret.DigitalCatalogBannerSemantics
import secret.VideoBannerSemanticsLambda
import secret.VideoBannerShareSemantics

/**
 * headerText, footerText and buttonText are rendered exactly as passed in. The banner graphic
 * always comes from a bundled drawable resource.
 */
@Composable
fun VideoBannerComponent(headerText: String,videoBannerLink:String, footerText:String, buttonText: String, onBannerClick:()-> Unit, onButtonClick: () -> Unit){
    Text(
        text = headerText,
        style = subtitle1.copy(color = text_black),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalSpacingLarge, end = horizontalSpacingLarge)
            .semantics(properties = VideoBannerSemanticsLambda)
    )
    // Gives a fixed gap between the header and the banner. It only acts as vertical spacing when
    // the caller places these children in a vertical layout.
    Spacer(modifier = Modifier.height(couple_internal_spacing))
    // The click handler sits on the whole Box, so a tap on either the banner or the overlaid play
    // icon reaches onBannerClick. Padding is applied before clickable, so the side margins fall
    // outside the touch area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalSpacingLarge, end = horizontalSpacingLarge)
            .clickable { onBannerClick() }.semantics(properties = DigitalCatalogBannerSemantics)
    ) {
        // FillBounds stretches the drawable to a fixed height and the full width, ignoring its
        // aspect ratio. Clip comes after sizing, so the rounded corners follow those final bounds.
        Image(
            painter = painterResource(id = R.drawable.video_banner),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            alignment = Alignment.Center,
            modifier = Modifier
                .height(septendecuple_internal_spacing_2)
                .fillMaxWidth()
                .clip(RoundedCornerShape(monuple_internal_spacing))
        )
        // Declared after the banner, so it draws on top of it. align(Center) comes from the Box
        // scope. The padding inside the fixed size shrinks the drawn icon within its square.
        Image(
            painter = painterResource(id = R.drawable.ic_video_play_circle),
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .size(sextuple_internal_spacing)
                .padding(strokeWidthSmall)
                .align(Alignment.Center)
        )
    }
    Spacer(modifier = Modifier.height(verticalSpacingLarge))
    // The fixed height bounds both children. SpaceBetween has no visible effect here, because the
    // weighted children take up all the leftover width.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .height(quintuple_internal_spacing)
            .padding(start = m_horizontal_spacing, end = m_horizontal_spacing)
    ) {
        // The text and the button each take half of the width left after the fixed spacer. For
        // example, if 300dp remains, each gets 150dp.
        Text(
            text = footerText,
            modifier = Modifier
                .weight(.5f)
                .semantics(properties = DigitalCatalogBannerFooterSemantics),
            style = body2
        )
        Spacer(modifier = Modifier.width(monuple_internal_spacing_2))
        // The zero padding adds no inset. The click lambda forwards to onButtonClick, so each
        // button press triggers one call.
        AppButtonWithIcon(
            modifier = Modifier
                .weight(0.5f)
                .padding(0.dp)
                .semantics(properties = VideoBannerShareSemantics), buttonTitle = buttonText,
            iconRes = R.drawable.ic_whatsapp,
            startColor = primary,
            onClickListener = { onButtonClick() }
        )
    }

}
