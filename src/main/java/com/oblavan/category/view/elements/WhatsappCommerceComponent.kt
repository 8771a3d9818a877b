/*
 * Shows a header, a static banner image and a full-width icon button in sequence, without a
 * container of its own, so the caller arranges them. The only interactive element is the button,
 * which forwards to onClick; the banner has no click handler. Spacing, colors and text styles come
 * from theme constants, and each element gets a semantics property set.
 */
package com.oblavan.category.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quinvigintuple_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.xl_horizontal_spacing

import secret.CommerceShareSemanticsLambda
import secret.WhatsappBannerSemantics
import secret.WhatsappHeaderSemantics

/**
 * title and buttonText are shown as given. The banner always comes from a bundled drawable
 * resource, whatever the other arguments hold.
 */
@Composable
fun WhatsappCommerceComponent(
    title: String,
    bannerImgUrl: String,
    buttonText: String,
    onClick: () -> Unit) {
    Text(
        text = title,
        style = subtitle1.copy(color = text_black),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalSpacingLarge, end = horizontalSpacingLarge)
            .semantics(properties = WhatsappHeaderSemantics)
    )
    Spacer(modifier = Modifier.height(verticalSpacingLarge))
    // Height and full width set the outer bounds, and the padding then insets the image. Because
    // of that order, clip rounds the inset area rather than the outer box. A null
    // contentDescription marks the image as decorative for accessibility services.
    Image(
        painter = painterResource(id = R.drawable.whatsapp_banner),
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
        alignment = Alignment.Center,
        modifier = Modifier
            .height(quinvigintuple_internal_spacing_2)
            .fillMaxWidth()
            .padding(start = horizontalSpacingLarge, end = horizontalSpacingLarge)
            .clip(RoundedCornerShape(monuple_internal_spacing))
            .semantics(properties = WhatsappBannerSemantics)
    )
    Spacer(modifier = Modifier.height(verticalSpacingLarge))
    // wrapContentHeight lets the button keep its own measured height. The larger horizontal
    // padding makes the button narrower than the header and banner above it.
    AppButtonWithIcon(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = xl_horizontal_spacing, end = xl_horizontal_spacing)
            .semantics(properties = CommerceShareSemanticsLambda),
        buttonTitle = buttonText,
        iconRes = R.drawable.ic_whatsapp,
        startColor = primary,
        onClickListener = { onClick() }
    )
}
