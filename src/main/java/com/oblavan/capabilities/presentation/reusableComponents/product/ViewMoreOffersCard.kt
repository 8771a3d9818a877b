/*
 * Draws a fixed-width, rounded, background-coloured card that stacks an arrow icon above a
 * caller-supplied label and reports taps through a callback. The outer modifier chain is built
 * first, so the margin, width and background stay apart from the click area and inner padding
 * added on the Column. The card keeps no state of its own, and each tap just invokes
 * onClickAction.
 */
package com.oblavan.capabilities.presentation.reusableComponents.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.s_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.xl21_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xsm_corner_Radius

import secret.GanaOfferButtonsSemantics
import secret.OfferMoreIconSemantics
import secret.GanaOfferViewMoreButtonsTextSemantics

@Composable
fun ViewMoreOffersCard(label: String, onClickAction: () -> Unit) {

    // The padding comes before the background, so it acts as an outer margin that stays
    // uncoloured. The rounded background then fills the fixed width and wraps the content height.
    val containerModifier = Modifier
        .padding(half_internal_spacing)
        .width(xl21_horizontal_spacing)
        .wrapContentHeight()
        .background(color = bg_color, shape = RoundedCornerShape(8.dp))

    // Because clickable follows the background, the tap target matches the coloured rounded area.
    // The later padding only insets the content inside that area.
    Column(
        modifier = containerModifier
            .clickable { onClickAction.invoke() }  // Enable click
            .padding(s_surrounding_spacing)
            // UI tests find the card through this tag, which is also its description.
            .semantics(properties = GanaOfferButtonsSemantics()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This spacer and the last one carry equal weight, so any spare height is split evenly and
        // the icon and label stay vertically centred.
        Spacer(modifier = Modifier.weight(1f))

        // ContentScale.None draws the drawable at its own size, without scaling it to the bounds.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_circle_right),
            contentDescription = "image description",
            modifier = Modifier.semantics(properties = OfferMoreIconSemantics),
            contentScale = ContentScale.None
        )

        Spacer(modifier = Modifier.height(xsm_corner_Radius))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // copy replaces only the colour of the underlined button style and keeps the rest of
            // that style.
            Text(
                modifier = Modifier.semantics(properties = GanaOfferViewMoreButtonsTextSemantics),
                text = label,
                style = buttonMediumUnderlineStyle.copy(color = primary)
            )

        }
        Spacer(modifier = Modifier.weight(1f))
    }

}
