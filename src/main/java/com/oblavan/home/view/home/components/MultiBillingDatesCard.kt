/*
 * Renders a two-order billing card from a MultiBillingDetails value and two click callbacks. All
 * derived values are computed once per composition, before any layout: a billing type, a
 * comparison of each date with the current date, both labels, a lock flag and a strike-through
 * flag. The layout then reads only these values. It is a header row with a more-info link, one row
 * for each billing date, and a change-campaign button shown only after the first date is billed.
 * The card keeps no state of its own, and the two callbacks run only from clickable modifiers. The
 * preview composes the card with fixed sample data on a light background with black labels.
 */
package com.oblavan.home.view.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.secondary
import com.oblavan.capabilities.presentation.theme.selection_color
import com.oblavan.capabilities.presentation.theme.smm_corner_radius
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing_s
import com.oblavan.capabilities.presentation.theme.welcome_card_background_light
import com.oblavan.capabilities.presentation.theme.xs_vertical_spacing
import com.oblavan.capabilities.presentation.theme.zeroInternalSpacing
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.models.debt.MultiBillingDetails

import secret.CampaignCtaSemantics
import secret.HomeBillingLabelSemantics
import secret.HomeMultiBillingLabelSemantics2
import secret.HomeMultiBillingSemantics
import secret.OrderTitleSemantics
import secret.ViewMoreOptionSemantics

/**
 * labelTextColor sets more than the text color. When it equals text_black, the more-info link
 * switches to secondary and a locked second row switches to text_light_grey. Any other color is
 * used unchanged everywhere.
 */
@Composable
fun MultiBillingDatesCard(
    multiBillingDetails: MultiBillingDetails,
    cardBgColor: Color,
    labelTextColor: Color,
    onChangeCampaignClick: () -> Unit,
    onViewMoreClick: () -> Unit
) {
    val multiBillingDates = multiBillingDetails.multiBillingDates
    // The same billing type feeds both label builders and the lock check, so the labels and the
    // lock icon always come from one classification.
    val multiBillingType = getMultiBillingType(multiBillingDates)
    // Each nullable date goes through getValueOrEmpty before the comparison. The first comparison
    // is reused by the first label, the lock check and the strike-through check, so all three stay
    // consistent.
    val firstBillingDateComparison =
        compareWithCurrentDate(multiBillingDates.firstBillingDate.getValueOrEmpty())
    val secondBillingDateComparison =
        compareWithCurrentDate(multiBillingDates.secondBillingDate.getValueOrEmpty())
    val firstBillingLabel =
        getFirstBillingLabel(multiBillingType, multiBillingDetails, firstBillingDateComparison)
    val secondBillingLabel =
        getSecondBillingLabel(multiBillingType, multiBillingDetails, secondBillingDateComparison)
    // The lock depends only on the billing type and the first date's comparison. The second date's
    // own comparison plays no part here.
    val isSecondBillingLocked =
        checkIfSecondLocked(multiBillingType, firstBillingDateComparison)
    // The result changes only the first label's text decoration. It has no effect on whether the
    // check icon appears.
    val shouldStrikeFirstBillingDate =
        checkIfFirstBillingDateNotBilled(multiBillingDetails.multiBillingDates, firstBillingDateComparison)
        // The background applies to the whole card, padding included, because no padding comes
        // before it in the modifier chain.
        Column(
            modifier = Modifier.background(cardBgColor),
            verticalArrangement = Arrangement.Top
        ) {

            Row(
                modifier = Modifier.padding(
                    start = m_horizontal_spacing,
                    bottom = zeroInternalSpacing,
                    end = monuple_large_internal_spacing,
                    top = half_internal_spacing
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weights 0.8 and 0.2 split the row's width four to one between the title and the
                // link. The title can wrap, but it never pushes the link off the row.
                Text(
                    modifier = Modifier
                        .weight(0.8f)
                        .semantics(false, HomeMultiBillingSemantics),
                    text = stringResource(id = R.string.multi_billing_available),
                    style = subtitle3.copy(color = labelTextColor)
                )
                // The color swap compares by equality with text_black only. A near-black caller
                // color keeps its own value, and the underline is applied in every case.
                Text(
                    modifier = Modifier
                        .weight(0.2f)
                        .clickable {
                            onViewMoreClick()
                        }
                        .semantics(false, ViewMoreOptionSemantics),
                    text = stringResource(id = R.string.more_info),
                    textAlign = TextAlign.End,
                    style = subtitle3.copy(
                        color = if (labelTextColor == text_black) secondary else labelTextColor,
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
            // The zero top padding here matches the header row's zero bottom padding, so the only
            // gap between the two blocks comes from the text itself.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = m_horizontal_spacing,
                        bottom = s_vertical_spacing,
                        end = monuple_large_internal_spacing,
                        top = zeroInternalSpacing
                    ),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    modifier = Modifier.semantics(false, OrderTitleSemantics),
                    text = stringResource(id = R.string.you_can_place_two_order),
                    style = body3.copy(color = labelTextColor),
                )
                Spacer(modifier = Modifier.height(xs_vertical_spacing))
                Row(
                    modifier = Modifier.wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = firstBillingLabel,
                        modifier = Modifier.semantics(false, HomeBillingLabelSemantics),
                        style = body3.copy(
                            color = labelTextColor,
                            textDecoration = if (shouldStrikeFirstBillingDate) TextDecoration.LineThrough else TextDecoration.None
                        ),
                    )
                    // The check icon appears only when isFirstDateBilled is exactly true. Both
                    // null and false hide it.
                    if (multiBillingDates.isFirstDateBilled == true) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_check_circle),
                            contentDescription = "Checkmark Icon",
                            modifier = Modifier
                                .padding(start = half_internal_spacing)
                                .size(monuple_large_internal_spacing),
                            tint = labelTextColor
                        )
                    }
                }

                Spacer(modifier = Modifier.height(xs_vertical_spacing))
                // Grey applies only when the label color is text_black and the row is locked. For
                // example, a white label color on a locked row stays white. The lock icon and the
                // second label share this color, so they always match.
                val secondLabelColor = if (labelTextColor == text_black && isSecondBillingLocked) text_light_grey else labelTextColor
                Row(
                    modifier = Modifier.wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The lock icon and its spacer are added only when the row is locked, so an
                    // unlocked label starts flush with the row's start.
                    if (isSecondBillingLocked) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_lock),
                            contentDescription = "Lock Icon",
                            modifier = Modifier.size(monuple_large_internal_spacing),
                            tint = secondLabelColor
                        )
                        Spacer(modifier = Modifier.width(half_internal_spacing))
                    }
                    Text(
                        modifier = Modifier.semantics(false, HomeMultiBillingLabelSemantics2),
                        text = secondBillingLabel,
                        style = body3.copy(color = secondLabelColor)
                    )
                }
                Spacer(modifier = Modifier.height(s_vertical_spacing))
                // The button uses the same strictly-true test as the check icon, so the two always
                // appear together. Its text is the change_campaign string, a space, and
                // nextCampaign, which is inserted as is.
                if (multiBillingDates.isFirstDateBilled == true) {
                    // The clickable comes before the background and padding, so the whole pill,
                    // padding included, is tappable. The fixed height of
                    // quadruple_internal_spacing bounds fillMaxHeight, and wrapContentHeight
                    // centers the text vertically within that height.
                    Text(
                        text = "${stringResource(id = R.string.change_campaign)} ${multiBillingDetails.nextCampaign}",
                        modifier = Modifier
                            .clickable {
                                onChangeCampaignClick()
                            }
                            .height(quadruple_internal_spacing)
                            .fillMaxHeight()
                            .background(
                                color = selection_color,
                                shape = RoundedCornerShape(size = smm_corner_radius)
                            )
                            .padding(horizontal = triple_internal_spacing_s)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .semantics(false, CampaignCtaSemantics),
                        style = subtitle3.copy(color = secondary),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
}

@Preview
@Composable
fun MultiBillingDatesCardPreview() {
    // The MultiBillingDate values are positional, so they depend on the constructor's parameter
    // order. Reordering those parameters would silently change which value each field receives in
    // this preview.
    MultiBillingDatesCard(
        MultiBillingDetails(
            multiBillingDates = MultiBillingDate(
                "18/06/2024",
                "21/06/2024",
                "16/06/2024",
                false,
                true,
                false,
                2,
                null,
                "Podrás pasar 2 pedidos en"
            ), "11.00 pm", "C 09"
        ),
        welcome_card_background_light,
        text_black,
        onChangeCampaignClick = {},
        onViewMoreClick = {}
    )
}
