/*
 * Shows the offer heading as three texts: brand name, offer name, and specification, with a fixed
 * gap before the specification. They are emitted directly into the caller's layout, so the caller
 * must supply the vertical arrangement. Each text spans the full width and has its own
 * accessibility description.
 */
package com.oblavan.capabilities.presentation.reusableComponents.pdp.element

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.internalSpacingLarge
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratBoldFontSize
import com.oblavan.capabilities.presentation.theme.text_black

/**
 * All three arguments are non-null. An empty string still emits its Text, so the padding and
 * spacing stay the same.
 */
@Composable
fun ProductDetailsOfferName(
    brandName: String,
    offerName: String,
    specification: String
) {
    Text(
        text = brandName,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = couple_internal_spacing,
                top = monuple_internal_spacing,
                end = couple_internal_spacing
            )
            .semantics(mergeDescendants = false) {
                // Only the brand text has top padding, which separates the whole heading from
                // whatever sits above it.
                contentDescription = DESCRIPTION_BRAND_NAME
            },
        style = body2.copy(
            color = text_black
        )
    )

    Text(
        text = offerName,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = couple_internal_spacing)
            .semantics(mergeDescendants = false) {
                // The offer name uses only horizontal padding, so it sits directly under the brand
                // name.
                contentDescription = DESCRIPTION_OFFER_NAME
            },
        style = montserratBoldFontSize,
    )

    // The only vertical gap in the heading, placed between the offer name and the specification.
    Spacer(modifier = Modifier.height(internalSpacingLarge))

    Text(
        text = specification,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = couple_internal_spacing)
            .semantics(mergeDescendants = false) {
                // This text uses the same style and color as the brand name.
                contentDescription = DESCRIPTION_OFFER_SPECIFICATION
            },
        style = body2.copy(
            color = text_black
        )
    )

}
