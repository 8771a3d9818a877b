/*
 * Renders a full-width placeholder, centred horizontally, for when the discount scale cannot be
 * shown. It stacks a tall spacer, a no-result icon and a centred "Datos no disponibles" caption in
 * gray-black subtitle3 style. The composable takes no parameters and holds no state, so callers
 * only decide when to place it. Its column carries DiscountScaleUnavailableSemantics as semantics
 * properties.
 */
package com.oblavan.order.discountscale.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.quinquagintuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_gray_black

import secret.DiscountScaleUnavailableSemantics

@Composable
fun DiscountScaleNotAvailable() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = couple_internal_spacing, end = couple_internal_spacing
            )
            .semantics(properties = DiscountScaleUnavailableSemantics),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer pushes the icon down from the top, and the image then adds its own top
        // padding, so the gap above the icon is the sum of both spacings.
        Spacer(modifier = Modifier.height(quinquagintuple_internal_spacing))

        Image(
            painter = painterResource(id = R.drawable.ic_no_result),
            contentDescription = "",
            modifier = Modifier.padding(top = quadruple_internal_spacing)
        )

        // textAlign centres the caption's lines if the text wraps, while the column's
        // horizontalAlignment only centres the Text box itself.
        Text(
            text = "Datos no disponibles",
            modifier = Modifier.padding(top = m_vertical_spacing),
            style = subtitle3.copy(color = text_gray_black),
            textAlign = TextAlign.Center
        )
    }
}
