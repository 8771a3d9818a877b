/*
 * Shows an empty-result state: a no-result icon above the given message as centred text, with tall
 * spacers before and after. It emits these children straight into the caller's layout without a
 * container of its own, so the caller's container decides how they are arranged.
 */
package com.oblavan.offers.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.septuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing

import secret.ProductNotFoundImageSemantics
import secret.ProductNotFoundSemantics

@Composable
fun ProductsNotFoundMessage(errorMessage: String) {
    Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
    // The empty content description leaves the image without a spoken label here. Its semantics
    // are set through ProductNotFoundImageSemantics.
    Image(
        painter = painterResource(R.drawable.ic_no_result),
        contentDescription = "",
        modifier = Modifier.size(septuple_internal_spacing)
            .semantics(properties = ProductNotFoundImageSemantics)
    )
    // The top padding separates the message from the icon.
    Text(
        text = errorMessage,
        style = subtitle3,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(top = m_vertical_spacing)
            .semantics(properties = ProductNotFoundSemantics)
    )
    // This matches the top spacer, so the block has equal space above and below.
    Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
}
