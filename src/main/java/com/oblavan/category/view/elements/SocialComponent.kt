/*
 * Lays out three share actions as a stateless composable: one full-width button on top, then a row
 * of two equal-width buttons, with fixed spacers between them. Each button's click lambda only
 * forwards to the matching callback parameter, so the caller owns all behaviour and supplies the
 * text through the title parameters. Each button also gets a semantics content description, which
 * accessibility services and UI tests can read.
 */
package com.oblavan.category.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButtonWithIcon
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingXSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingMediumLarge

/**
 * The function emits its children without a wrapping container, so the button, spacer and row are
 * arranged by whatever layout the caller places it in.
 */
@Composable
fun SocialComponent(
    whatsAppBtnClick: () -> Unit,
    copyLinkClick: () -> Unit,
    moreOptionClick: () -> Unit,
    whatsAppTitle: String,
    copyLinkTitle: String,
    moreOptionTitle: String
) {
    // The start and end padding match the row below, so this button's edges line up with the outer
    // edges of the two lower buttons.
    AppButtonWithIcon(
        modifier = Modifier
            .fillMaxWidth()
            .height(quintuple_internal_spacing)
            .padding(
                start = quadruple_internal_spacing,
                end = quadruple_internal_spacing
            )
            .semantics {
                contentDescription = WhatsappShare
            },
        buttonTitle = whatsAppTitle,
        iconRes = R.drawable.ic_whatsapp,
        isPrimary = true,
        startColor = primary,
        customColor = white,
        onClickListener = {
            whatsAppBtnClick()
        }
    )
    // size sets width and height alike; in a vertical parent, only the height shows as the gap
    // between the two tiers.
    Spacer(modifier = Modifier.size(verticalSpacingMediumLarge))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(quintuple_internal_spacing)
            .padding(
                start = quadruple_internal_spacing,
                end = quadruple_internal_spacing
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Both buttons use weight(1f), so the width left after the spacer is split equally between
        // them, and SpaceBetween has no free space to distribute.
        AppButtonWithIcon(
            modifier = Modifier
                .weight(1f)
                .semantics {
                    contentDescription = DigitalCatalogCopyLink
                },
            buttonTitle = copyLinkTitle,
            iconRes = R.drawable.ic_copy,
            isPrimary = false,
            startColor = primary,
            customColor = primary,
            onClickListener = { copyLinkClick() })

        Spacer(
            modifier = Modifier.size(
                horizontalSpacingMedium,
            )
        )
        // Only this button overrides horizontalPadding, setting it to horizontalSpacingXSmall.
        AppButtonWithIcon(
            modifier = Modifier
                .weight(1f)
                .semantics {
                    contentDescription = DigitalCatalogUpload
                },
            buttonTitle = moreOptionTitle,
            iconRes = R.drawable.ic_upload,
            isPrimary = false,
            startColor = primary,
            customColor = primary,
            horizontalPadding = horizontalSpacingXSmall,
            onClickListener = { moreOptionClick() })
    }
}
