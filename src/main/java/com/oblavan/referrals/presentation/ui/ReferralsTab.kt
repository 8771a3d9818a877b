/*
 * Shows a referrals tab in Jetpack Compose, with a populated view when at least one referral
 * period exists and an empty-state view otherwise. In the populated view, the selected period
 * lives in remembered state and starts as the first period. Tapping a badge in the row writes that
 * period to the state and passes it to the caller's callback. The summary row reads the same
 * state, so its three counts follow the tapped badge. A preview with one sample period and a
 * helper that joins a bold-styled string and a normal-styled string in one Text complete the file.
 */
package com.oblavan.referrals.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.horizontalSpacingMedium
import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingSmall
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingMediumLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingLarge
import com.oblavan.capabilities.presentation.theme.verticalSpacingXLarge
import com.oblavan.capabilities.presentation.theme.buttonSmall
import com.oblavan.capabilities.presentation.theme.h6
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.referrals.domain.models.Referrals
import com.oblavan.referrals.domain.models.ReferralsPeriod

/**
 * Draws a pill-shaped tappable label, where RoundedCornerShape(50) means a 50 percent corner
 * radius. When isDark is true it has a black fill, white text and a 0dp border; otherwise it has a
 * white fill, a black 1dp border and black text. The clickable modifier wraps the whole box, so
 * the padded text area is the tap target.
 */
@Composable
fun ContestBadge(
    text: String,
    isDark: Boolean = false,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(
                color = if (isDark) Color.Black else Color.White,
                shape = RoundedCornerShape(50)
            )
            .border(
                width = if (isDark) 0.dp else 1.dp,
                color = Color.Black,
                shape = RoundedCornerShape(50)
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = buttonSmall.copy(color = if (isDark) Color.White else Color.Black),
            modifier = Modifier.padding(horizontal = horizontalSpacingMedium, vertical = verticalSpacingSmall)
        )
    }
}

/**
 * Draws the count centered in a 40dp light-purple circle, with the label 4dp below it. Because the
 * label is capped at 80dp wide, a long label wraps onto several centered lines instead of widening
 * the column.
 */
@Composable
fun ReferralCount(count: Int, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(light_purple)
                .semantics { },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = count.toString(),
                style = h6.copy(color = primary),
                modifier = Modifier.semantics { }
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = label,
            style = subtitle3,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .widthIn(min = 0.dp, max = 80.dp) // Constrain text width for wrapping
                .semantics { }
        )
    }
}

@Composable
fun ReferralExplanation() {
    Surface(
        modifier = Modifier
            .padding(horizontalSpacingLarge)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = Color(0xFFF5F5F5),
    ) {
    }
}

/**
 * A null period shows 0 for all three counts. The counts are spread evenly across the full width
 * in a fixed order: totalReferrals, then referralsWithOneOrder, then referralsWithTwoOrders.
 */
@Composable
fun ReferralSummary(period: ReferralsPeriod?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        ReferralCount(period?.totalReferrals ?: 0, stringResource(R.string.referred))
        ReferralCount(period?.referralsWithOneOrder ?: 0, stringResource(R.string.referredNotEfective))
        ReferralCount(period?.referralsWithTwoOrders ?: 0, stringResource(R.string.referredEfective))
    }
}

@Composable
fun ReferralsContent(referrals: Referrals?, onTapSelected: (ReferralsPeriod) -> Unit) {

    // The initial value is computed only when this composable first enters composition, because
    // remember has no key. Later recompositions with a different referrals object keep the current
    // selection. ReferralsTab only calls this with a non-empty list, so the first value is a
    // period and not null.
    val selectedPeriod = remember { mutableStateOf(referrals?.referralsPeriod?.firstOrNull()) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(verticalSpacingMediumLarge))
        Text(
            text = stringResource(R.string.referralsTitle),
            style = subtitle1,
            color = primary,
            modifier = Modifier.semantics { }
        )
        Spacer(modifier = Modifier.height(verticalSpacingXLarge))
        Text(
            text = stringResource(R.string.noEarnings),
            style = body2,
            color = text_light_grey,
            modifier = Modifier.semantics { }
        )
        Spacer(modifier = Modifier.height(verticalSpacingXLarge))
        Text(
            text = stringResource(R.string.competition),
            style = subtitle1,
            modifier = Modifier.semantics { }
        )
        Spacer(modifier = Modifier.height(verticalSpacingMedium))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // Splitting into groups of 4 does not change the layout, because every group is added
            // to the same row in list order. For example, 6 periods become groups of 4 and 2,
            // which still show as 6 badges side by side in their original order.
            val partitionSize = 4

            val chunks = referrals?.referralsPeriod?.chunked(partitionSize)
            // A badge is dark when its period compares equal with == to the selected one. On a
            // tap, the state is updated before onTapSelected runs, so this view recomposes with
            // the new selection whatever the caller does. A null campaignShort shows as an empty
            // label.
            chunks?.forEach { chunk ->
                items(chunk) { period ->
                    ContestBadge(
                        text = period.campaignShort.orEmpty(),
                        isDark = (period == selectedPeriod.value),
                        onClick = {
                            selectedPeriod.value = period
                            onTapSelected(period)
                        }
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        // Reads the same state the badges write, so a tap on a badge changes these counts on the
        // next recomposition.
        ReferralSummary(selectedPeriod.value)
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        ReferralExplanation()
    }
}


/**
 * Used when no periods are available. It stacks the title, a 40dp money icon, a heading and a
 * description, all centered on a white background with 16dp padding.
 */
@Composable
fun ReferralsEmptyContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(verticalSpacingMediumLarge))
        Text(
            text = stringResource(R.string.referralsTitle),
            style = subtitle1,
            textAlign = TextAlign.Center,
            color = primary,
            modifier = Modifier.semantics { }
        )
        Spacer(modifier = Modifier.height(verticalSpacingXLarge))
        Image(
            painter = painterResource(id = R.drawable.ic_money_2),
            contentDescription = "MoneyIcon",
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.height(verticalSpacingLarge))
        Text(
            text = stringResource(R.string.emptyReferrals),
            style = subtitle2,
            textAlign = TextAlign.Center,
            modifier = Modifier.semantics { }
        )
        Spacer(modifier = Modifier.height(verticalSpacingSmall))
        Text(
            text = stringResource(R.string.emptyReferralsDescription),
            style = body3,
            textAlign = TextAlign.Center,
            color = text_black,
            modifier = Modifier.semantics { }
        )
    }
}

@Composable
fun ReferralsTab(referrals: Referrals?, onTapSelected: (ReferralsPeriod) -> Unit) {
    // isNullOrEmpty is true for a null referrals object, a null period list and an empty period
    // list, and all three cases lead to the empty-state view.
    val showEmptyComponent = referrals?.referralsPeriod.isNullOrEmpty()
    if (!showEmptyComponent) {
        ReferralsContent(referrals, onTapSelected)
    } else {
        ReferralsEmptyContent()
    }
}

/**
 * With one sample period, ReferralsTab takes the populated branch. The C08 badge starts dark
 * because it is the first period, and the summary shows 10, 5 and 3.
 */
@Preview
@Composable
fun ReferralsTabPreview() {
    ReferralsTab(
        referrals = Referrals(
            emptyMessage = "emptyMessage",
            score = null,
            emptyTitle = "emptyTitle",
            referralsPeriod = listOf(
                ReferralsPeriod(
                    consultantCode = "",
                    campaignCode = 0,
                    campaignShort = "C08",
                    hasReferralDetails = false,
                    hasReferrals = true,
                    totalReferrals = 10,
                    referralsWithOneOrder = 5,
                    referralsWithTwoOrders = 3,
                    effectiveReferrals = "Example",
                    ineffectiveReferrals = "Example"
                )
            ),
            referralsPeriodDetail = null
        ),
        onTapSelected = {}
    )
}

/**
 * Appends the bold-styled text first and the normal text right after it, with nothing in between,
 * so callers must add their own spacing. For example, "Total: " and "5" render as "Total: 5". The
 * first span uses subtitle1 at 12sp and the second uses body3.
 */
@Composable
fun StyledText(boldText: String, normalText: String) {
    Text(buildAnnotatedString {
        // toSpanStyle keeps only the character-level parts of the text style, such as font, size
        // and color. Paragraph settings do not apply inside an annotated span.
        withStyle(style = subtitle1.copy(fontSize = 12.sp).toSpanStyle()) {
            append(boldText)
        }
        withStyle(body3.toSpanStyle()) {
            append(normalText)
        }
    })
}
