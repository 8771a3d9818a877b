/*
 * Builds the home screen's earnings-and-incentives section in Jetpack Compose. IncentivesComponent
 * stacks a title, a tappable earnings card and a tappable banner, and takes every label and both
 * click handlers from its caller. The earnings card shows the sale earning formatted as a price.
 * Its second line comes from getEarningsMessage, which picks a fixed message or fills placeholder
 * tokens in a caller-supplied template from the Finance data. The banner is drawn by
 * BonusBannerComponent, and the preview renders the section three times with a default Finance.
 */
package com.oblavan.home.view.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.bonus_card_background
import com.oblavan.capabilities.presentation.theme.m_surrounding_spacing
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.s_corner_radius
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.xl7_horizontal_spacing_2
import com.oblavan.capabilities.util.getFormattedPrice
import com.oblavan.features.home.R
import com.oblavan.home.models.earningsAndIncentives.Finance

import secret.EarningTextSemantics
import secret.EarningsAndIncentivesTitleSemantics
import secret.EarningsMessageSemantics
import secret.HomeIncentiveSemantics
import secret.HomeIncentiveSemanticsLambda

/**
 * Placeholder tokens that getEarningsMessage looks for in the description template. Each one is
 * replaced by a value read from Finance.sale.
 */
const val DISCOUNT = "#DISCOUNT"
const val SALE_NEXT_LEVEL = "#SALE_NEXT_LEVEL"

/**
 * Draws a full-width, fixed-height banner with a cropped image behind left-aligned text, and calls
 * onClickAction when any part of it is tapped.
 */
@Composable
fun BonusBannerComponent(imageRes: Int, text: String = "", onClickAction: () -> Unit) {
    // clip comes before clickable, so both the image and the tap ripple are cut to the rounded
    // corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(xl7_horizontal_spacing_2)
            .clip(RoundedCornerShape(monuple_internal_spacing))
            .clickable { onClickAction() }
            .semantics(properties = HomeIncentiveSemantics),
        contentAlignment = Alignment.CenterStart
    ) {
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = "Image",
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .padding(horizontal = monuple_large_internal_spacing), verticalArrangement = Arrangement.Center
        ) {
            // The text is limited to 55% of the width left after padding, so it stays over the
            // left part of the image.
            Text(
                modifier = Modifier
                    .fillMaxWidth(0.55f)
                    .semantics(properties = HomeIncentiveSemanticsLambda()),
                                text = text,
                style = subtitle2,
                color = text_black
            )
        }
    }
}

/**
 * The whole card is a single touch target that calls earningClickAction. Only the banner triggers
 * cardClickAction.
 */
@Composable
fun IncentivesComponent(
    data: Finance,
    title: String,
    firstCardLabel: String,
    firstCardDescription: String,
    incentiveMessage: String,
    cardClickAction: () -> Unit,
    earningClickAction: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(m_surrounding_spacing),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(properties = EarningsAndIncentivesTitleSemantics),
            style = montserratH6.copy(
                color = text_black,
            )
        )
        Spacer(modifier = Modifier.height(s_vertical_spacing))
        // Because clickable is applied after padding, only the area inside the padding reacts to
        // taps, while the background fills the padded area as well.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = bonus_card_background,
                    shape = RoundedCornerShape(s_corner_radius)
                )
                .padding(monuple_large_internal_spacing)
                .clickable { earningClickAction() },
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                modifier = Modifier
                    .semantics(properties = EarningTextSemantics),
                text = "$firstCardLabel ${getFormattedPrice(data.sale.earning.toDoubleOrNull())}",
                style = subtitle2.copy(color = text_black),
                maxLines = 1
            )
            Text(
                modifier = Modifier.semantics(properties = EarningsMessageSemantics),
                text = getEarningsMessage(firstCardDescription, data),
                style = body2.copy(color = text_black),
                maxLines = 2,
            )
        }
        Spacer(modifier = Modifier.height(s_vertical_spacing))
        BonusBannerComponent(R.drawable.incentive_banner, incentiveMessage) { cardClickAction() }
    }
}

/**
 * Returns a fixed message only when there is no discount and no next sale level. In every other
 * case it returns the filled-in template.
 */
fun getEarningsMessage(firstCardDescription: String, data: Finance): String {
    // Both checks must hold. A saleNextLevel that is not numeric parses to null, which is not
    // equal to 0.0, so it falls through to the template branch even when discount is 0.
    return if (data.sale.discount == 0 && data.sale.saleNextLevel.toDoubleOrNull() == 0.0) {
        // Missing values count as 0.0. For example, sale "1500" against a maximum of 1200.0
        // selects the first message and sale "900" selects the second. If both sale and
        // maximumOrderAmount are missing, 0.0 >= 0.0 holds and the first message is chosen.
        if ((data.sale.sale.toDoubleOrNull()
                ?: 0.0) >= (data.maximumOrderAmount ?: 0.0)
        ) "Superaste el monto máximo. Tienes que eliminar productos de tu pedido."
        else "¡Felicidades! Alcanzaste el máximo descuento."
    } else {
        // Substitutes every occurrence of each token. For discount 30, "#DISCOUNT" becomes "30%".
        // A template with neither token is returned unchanged.
        firstCardDescription.replace(
            SALE_NEXT_LEVEL, getFormattedPrice(data.sale.saleNextLevel.toDoubleOrNull())
        ).replace(DISCOUNT, data.sale.discount.toString() + "%")
    }
}

/**
 * Shows three identical sections separated by spacers. The trailing lambda is earningClickAction,
 * and the {} before it is cardClickAction.
 */
@Preview
@Composable
fun PreviewIncentivesComponent() {
    Column(verticalArrangement = Arrangement.Top) {
        Spacer(modifier = Modifier.height(m_vertical_spacing))
        IncentivesComponent(
            Finance(),
            "Ganancias e incentivos",
            "Vas ganando:",
            "Te falta S/230 para el 30% de Dcto.",
            "\"Elige tu incentivo, \\n\" +\n\"revisa tus puntos y \\n\" +\n\"gana más\",",
            {}
        ) {}
        Spacer(modifier = Modifier.height(m_vertical_spacing))
        IncentivesComponent(
            Finance(),
            "Ganancias e incentivos",
            "Vas ganando:",
            "Te falta S/230 para el 30% de Dcto.",
            "\"Elige tu incentivo, \\n\" +\n\"revisa tus puntos y \\n\" +\n\"gana más\",",
            {}
        ) {}
        Spacer(modifier = Modifier.height(m_vertical_spacing))
        IncentivesComponent(
            Finance(),
            "Ganancias e incentivos",
            "Vas ganando:",
            "Te falta S/230 para el 30% de Dcto.",
            "\"Elige tu incentivo, \\n\" +\n\"revisa tus puntos y \\n\" +\n\"gana más\",",
            {}
        ) {}
    }
}
