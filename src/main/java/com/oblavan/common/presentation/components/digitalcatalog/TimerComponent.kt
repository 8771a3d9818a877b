/*
 * Lays out a row of label-over-box columns for hours, minutes and seconds counts, with an optional
 * leading column before them. The counts arrive as ready-made strings and no time arithmetic is
 * done here, so the display changes only when the caller recomposes with new values. Every column
 * has the same shape: a small label, a vertical spacer, then a shadowed, rounded box with the
 * count centred in it. A separate preview function renders one such column with fixed text and
 * colours.
 */
package com.oblavan.common.presentation.components.digitalcatalog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_gray_black
import com.oblavan.capabilities.presentation.theme.m_vertical_spacing_2
import com.oblavan.capabilities.presentation.theme.xl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xxs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.xxs_corner_radius
import com.oblavan.capabilities.presentation.theme.textXXSmallBold
import com.oblavan.capabilities.presentation.theme.textXSmallBold

import secret.OfferBannerHoursSemanticsLambda
import secret.OfferHoursCountSemantics
import secret.HomeOfferHoursLabelSemantics
import secret.HomeOfferBannerHoursSemantics
import secret.OfferBannerHoursLabelSemantics
import secret.HomeOfferHoursSemantics
import secret.OfferBannerSemantics
import secret.OfferBannerSemanticsLambda
import secret.SecLabelSemantics
import secret.HomeBannerSecondsSemantics

/**
 * Preview-only composable that draws a single column with the same structure as one unit of
 * TimerComponent. Its text, colour and shadow elevation are fixed here, so it does not follow the
 * component's parameters.
 */
@Preview
@Composable
fun TextoPrueba() {
    Column(
        modifier = Modifier.width(xl_horizontal_spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unlike TimerComponent's labels, this label is coloured light_gray, which is the same
        // colour as its box background in TimerComponent's defaults.
        Text(
            text = "Hrs",
            style = textXXSmallBold.copy(color = light_gray),
            modifier = Modifier.semantics(properties = OfferBannerHoursSemanticsLambda)
        )
        Spacer(modifier = Modifier.height(xxs_vertical_spacing))  // Separates text and box
        // Modifiers wrap from left to right. The shadow and background are drawn first, and the
        // trailing clip only limits the centred Text inside to the rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(m_vertical_spacing_2)
                .shadow(
                    elevation = 1.dp, // Adjust elevation for shadow depth
                    clip = true,
                    ambientColor = Color.Black.copy(0.25f), // Soft shadow effect
                )
                .background(light_gray, RoundedCornerShape(xxs_corner_radius))
                .clip(RoundedCornerShape(xxs_corner_radius)),
            contentAlignment = Alignment.Center
        ) {
            // Its semantics properties are referenced through INSTANCE, while every other Text in
            // this file passes its properties object directly.
            Text(
                text = "2",
                style = textXSmallBold.copy(color = text_black),
                modifier = Modifier.semantics(properties = OfferHoursCountSemantics.INSTANCE),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Returns no value and holds no state; each call re-reads all strings and colours. Only text1 and
 * text2 are nullable and together control the leading column. textColor only recolours the labels,
 * since every count Text is fixed to text_black. boxColor fills every box, including the leading
 * one.
 */
@Composable
fun TimerComponent(
    modifier: Modifier = Modifier,
    text1: String? = null,
    text2: String? = null,

    hrsLabel: String,
    hrsCount: String,

    minLabel: String,
    minCount: String,

    secLabel: String,
    secCount: String,

    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,

    textColor: Color = text_gray_black,
    boxColor: Color = light_gray
) {
    // Top alignment keeps all columns starting at the same y, so the boxes line up even if the
    // labels differ in wrap height.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {
        // Optional leading column, shown only when both texts are given
        if ((text1 != null) && (text2 != null)) {
            // With this column present, the row is 4 columns of xl_horizontal_spacing plus 3
            // spacers of xs_horizontal_spacing. Without it, the row is 3 columns plus 2 spacers.
            Column(
                modifier = Modifier.width(xl_horizontal_spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = text1,
                    style = textXXSmallBold.copy(color = textColor),
                    modifier = Modifier.semantics(properties = HomeOfferHoursLabelSemantics)
                )
                Spacer(modifier = Modifier.height(xxs_vertical_spacing))  // Separates text and box
                // This box is identical to the unit boxes below. If you change its size, shape or
                // elevation, change all four boxes together to keep the row uniform.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(m_vertical_spacing_2)
                        .shadow(
                            elevation = 2.dp, // Adjust elevation for shadow depth
                            clip = true,
                            ambientColor = Color.Black.copy(0.25f), // Soft shadow effect
                        )
                        .background(boxColor, RoundedCornerShape(xxs_corner_radius))
                        .clip(RoundedCornerShape(xxs_corner_radius)),
                    contentAlignment = Alignment.Center
                ) {
                    // text2 is the boxed value of the leading column, shown in text_black like the
                    // counts. It is smart-cast to non-null by the check above.
                    Text(
                        text = text2,
                        style = textXSmallBold.copy(color = text_black),
                        modifier = Modifier.semantics(properties = HomeOfferBannerHoursSemantics),
                        textAlign = TextAlign.Center
                    )
                }
            }
            // This spacer sits inside the condition, so dropping the leading column also drops its
            // gap. The hours column then starts flush with the row's arrangement.
            Spacer(modifier = Modifier.width(xs_horizontal_spacing))
        }

        // Hours
        Column(
            modifier = Modifier.width(xl_horizontal_spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each Text in this function attaches a different imported semantics properties
            // object. Keep that pairing when moving or copying a column.
            Text(
                text = hrsLabel,
                style = textXXSmallBold.copy(color = textColor),
                modifier = Modifier.semantics(properties = OfferBannerHoursLabelSemantics)
            )
            Spacer(modifier = Modifier.height(xxs_vertical_spacing))  // Separates text and box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(m_vertical_spacing_2)
                    .shadow(
                        elevation = 2.dp, // Adjust elevation for shadow depth
                        clip = true,
                        ambientColor = Color.Black.copy(0.25f), // Soft shadow effect
                    )
                    .background(boxColor, RoundedCornerShape(xxs_corner_radius))
                    .clip(RoundedCornerShape(xxs_corner_radius)),
                contentAlignment = Alignment.Center
            ) {
                // hrsCount is shown as given, so padding such as a leading zero must already be in
                // the string. For example, passing "5" shows 5, while "05" shows 05.
                Text(
                    text = hrsCount,
                    style = textXSmallBold.copy(color = text_black),
                    modifier = Modifier.semantics(properties = HomeOfferHoursSemantics),
                    textAlign = TextAlign.Center
                )
            }
        }

        // This is the fixed gap between the hours and minutes columns. Its width comes only from
        // xs_horizontal_spacing, whatever horizontalArrangement is.
        Spacer(modifier = Modifier.width(xs_horizontal_spacing))

        // Minutes
        Column(
            modifier = Modifier.width(xl_horizontal_spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The minutes label uses the same textColor and XX-small bold style as the other
            // labels.
            Text(
                text = minLabel,
                style = textXXSmallBold.copy(color = textColor),
                modifier = Modifier.semantics(properties = OfferBannerSemantics)
            )
            Spacer(modifier = Modifier.height(xxs_vertical_spacing))  // Separates text and box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(m_vertical_spacing_2)
                    .shadow(
                        elevation = 2.dp, // Adjust elevation for shadow depth
                        clip = true,
                        ambientColor = Color.Black.copy(0.25f), // Soft shadow effect
                    )
                    .background(boxColor, RoundedCornerShape(xxs_corner_radius))
                    .clip(RoundedCornerShape(xxs_corner_radius)),
                contentAlignment = Alignment.Center
            ) {
                // minCount sits in a box of fixed height m_vertical_spacing_2 and fixed width
                // xl_horizontal_spacing. Text longer than that box can be cut by the clip rather
                // than widening the column.
                Text(

                    text = minCount,
                    style = textXSmallBold.copy(color = text_black),
                    modifier = Modifier.semantics(properties = OfferBannerSemanticsLambda),
                    textAlign = TextAlign.Center

                )
            }
        }

        // Gap before seconds. It matches the spacer after hours so that all three units are evenly
        // spaced.
        Spacer(modifier = Modifier.width(xs_horizontal_spacing))

        // Sec
        Column(
            modifier = Modifier.width(xl_horizontal_spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The seconds label closes the row. Nothing follows it, so there is no trailing spacer
            // on the right edge.
            Text(
                text = secLabel,
                style = textXXSmallBold.copy(color = textColor),
                modifier = Modifier.semantics(properties = SecLabelSemantics)
            )
            Spacer(modifier = Modifier.height(xxs_vertical_spacing))  // Separates text and box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(m_vertical_spacing_2)
                    .shadow(
                        elevation = 2.dp, // Adjust elevation for shadow depth
                        clip = true,
                        ambientColor = Color.Black.copy(0.25f), // Soft shadow effect
                    )
                    .background(boxColor, RoundedCornerShape(xxs_corner_radius))
                    .clip(RoundedCornerShape(xxs_corner_radius)),
                contentAlignment = Alignment.Center
            ) {
                // secCount is the last count and uses its own semantics object. Like the other
                // counts, it is centred both by the Box's contentAlignment and by
                // TextAlign.Center.
                Text(
                    text = secCount,
                    style = textXSmallBold.copy(color = text_black),
                    modifier = Modifier.semantics(properties = HomeBannerSecondsSemantics),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
