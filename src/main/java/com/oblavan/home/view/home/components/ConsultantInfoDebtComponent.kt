/*
 * Renders a home-screen card with a greeting header, then either an order-placement line or a
 * multi-billing dates card, then a debt row with pay-by text and payment links, and an optional
 * track-order button. Header colors come from getAnimatedColors, which watches the caller's
 * startAnimation flag and moves between light-card/black and Primary/White. The animated colors
 * are used only when checkIfMultiBillingAvailable accepts multiBillingDetails.multiBillingDates;
 * otherwise the header stays static. Every click is forwarded to the caller's lambdas, and the
 * boolean flags together with countryIso decide which payment links appear.
 */
package com.oblavan.home.view.home.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.Body3
import com.oblavan.capabilities.presentation.theme.ButtonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.Primary
import com.oblavan.capabilities.presentation.theme.Subtitle2
import com.oblavan.capabilities.presentation.theme.White
import com.oblavan.capabilities.presentation.theme.divider_color
import com.oblavan.capabilities.presentation.theme.halff_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.sl_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.welcome_card_background_light
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.zeroInternalSpacing
import com.oblavan.home.models.debt.MultiBillingDetails

/**
 * Shows the greeting card; the visible sections depend on the multi-billing check and the show
 * flags. If the caller passes no startAnimation, the flag is false, so the animated colors stay at
 * their light starting values.
 */
@Composable
fun ConsultantInfoDebtComponent(
    title: String,
    placeOrderText: String,
    debtPayByTextValue: String,
    debtPayByText: String,
    isDebtOverdue: Boolean = false,
    payHereCtaLabel: String,
    trackOrderCtaLabel: String,
    countryIso: String,
    showPayHere: Boolean = true,
    showTrackOrderButton: Boolean = false,
    showPayWithYiro: Boolean = false,
    payHereClickAction: () -> Unit,
    trackOrderClickAction: () -> Unit,
    onViewMoreClick: () -> Unit,
    onChangeCampaignClick: () -> Unit,
    payWithYiro: () -> Unit,
    multiBillingDetails: MultiBillingDetails,
    startAnimation: MutableState<Boolean> = mutableStateOf(false)
) {

    // Animated background and text colors of the header

    val (bgColorAlpha, textColorAlpha) = getAnimatedColors(startAnimation = startAnimation)

    // This one result decides whether the multi-billing card replaces the place-order text and
    // whether the header uses the animated colors or the fixed ones.
    val isMultiBillingAvailable =
        checkIfMultiBillingAvailable(multiBillingDetails.multiBillingDates)

    // Sections can appear or disappear, for example the track-order button or the multi-billing
    // card, so the height change is animated over 200 ms instead of jumping.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(200, easing = LinearOutSlowInEasing)
            ),
    ) {
        // Bottom padding is zero so the title sits directly on the section below, which supplies
        // the bottom spacing itself.
        Row(
            modifier = Modifier
                .background(
                    color = if (isMultiBillingAvailable) bgColorAlpha else welcome_card_background_light
                )
                .fillMaxWidth()
                .padding(
                    start = m_horizontal_spacing,
                    top = s_vertical_spacing,
                    end = m_horizontal_spacing,
                    bottom = zeroInternalSpacing
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = Subtitle2.copy(
                    color = if (isMultiBillingAvailable) {
                        textColorAlpha
                    } else {
                        text_black
                    }
                ),
                modifier = Modifier.semantics { contentDescription = "titleInfoCard" }
            )
        }
        // With no multi-billing dates, only the place-order text is shown, on the same light
        // background as the header.
        if (!isMultiBillingAvailable) {
            Row(
                modifier = Modifier
                    .background(welcome_card_background_light)
                    .padding(
                        start = m_horizontal_spacing,
                        top = zeroInternalSpacing,
                        end = monuple_large_internal_spacing,
                        bottom = s_vertical_spacing
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = placeOrderText,
                    style = Body3.copy(color = text_black),
                    modifier = Modifier
                        .weight(0.45f)
                        .semantics { contentDescription = "placeOrderText" }
                )
            }
        } else {
            // The same animated colors are passed in so this card changes color in step with the
            // header while the transition runs.
            MultiBillingDatesCard(
                multiBillingDetails,
                bgColorAlpha,
                textColorAlpha,
                onChangeCampaignClick,
                { onViewMoreClick() },
            )
        }
        Divider(
            thickness = xxs_stroke_width,
            color = divider_color
        )
        // The left column, weighted 0.45, holds the debt amount and pay-by text; the `when` below
        // fills the right side with at most one action.
        Row(
            modifier = Modifier
                .background(welcome_card_background_light)
                .padding(m_horizontal_spacing, sl_vertical_spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                Modifier
                    .wrapContentHeight()
                    .weight(0.45f)
            ) {
                Text(
                    text = debtPayByTextValue,
                    style = Body3.copy(color = text_black),
                    modifier = Modifier
                        .semantics { contentDescription = "debtPayByTextValue" }
                )
                // An empty string leaves out the pay-by line entirely; when it is shown, it turns
                // red if isDebtOverdue is true.
                if (debtPayByText.isNotEmpty()) {
                    Text(
                        text = debtPayByText,
                        style = Body3.copy(
                            color = if (isDebtOverdue) {
                                text_error_red
                            } else {
                                text_black
                            }
                        ),
                        modifier = Modifier
                            .semantics { contentDescription = "debtPayByText" },
                    )
                }

                // When the wallet button takes the right-hand slot, the pay-here link moves here
                // as a left-aligned link under the debt text, so both actions stay visible.
                if (showPayWithYiro && showPayHere) {
                    Text(
                        text = payHereCtaLabel,
                        style = ButtonMediumUnderlineStyle.copy(
                            color = Primary,
                        ),
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .padding(top = monuple_internal_spacing)
                            .clickable(
                                onClick = { payHereClickAction() },
                            )
                            .semantics { contentDescription = "payHereCta" },
                    )
                }
            }

            when {
                // The first matching branch wins, so the wallet takes priority. With
                // showPayWithYiro=true and showPayHere=false, only the wallet button appears and
                // there is no pay-here link anywhere.
                showPayWithYiro -> {
                    Row(
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(start = sl_horizontal_spacing)
                            .clickable(onClick = { payWithYiro() }),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        Text(
                            text = "Billetera",
                            modifier = Modifier.padding(bottom = halff_internal_spacing_2),
                            style = ButtonMediumUnderlineStyle.copy(
                                color = Primary,
                            ),
                            textAlign = TextAlign.Center,
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_yiro_large),
                            tint = Color.Unspecified,
                            contentDescription = null
                        )
                    }
                }

                // A countryIso of "PR" shows pay-here even when showPayHere is false, and "pr"
                // matches too because case is ignored. If neither condition holds, the right side
                // is left empty.
                showPayHere || countryIso.equals("PR", ignoreCase = true) -> {
                    Text(
                        text = payHereCtaLabel,
                        style = ButtonMediumUnderlineStyle.copy(
                            color = Primary,
                        ),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .weight(0.55f)
                            .padding(start = sl_horizontal_spacing)
                            .fillMaxWidth()
                            .clickable(
                                onClick = { payHereClickAction() }
                            )
                            .semantics { contentDescription = "payHereCta" },
                    )
                }
            }
        }
        // The track-order button goes below the debt row at full width, only when the flag is set;
        // its click is forwarded unchanged.
        if (showTrackOrderButton) {
            AppButton (
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = m_horizontal_spacing,
                        vertical = sl_vertical_spacing
                    )
                    .semantics { contentDescription = "trackOrderCta" },
                trackOrderCtaLabel,
                false
            ) {
                trackOrderClickAction()
            }
        }
    }
}

/**
 * Uses the default flags, so pay-here is shown, with no wallet and no track-order button. The
 * spacer pushes the card down from the top edge of the preview.
 */
@Preview
@Composable
fun PreviewConsultantInfoDebtComponent() {
    Column {
        Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
        ConsultantInfoDebtComponent(
            title = "Hola Mary, estás en C13",
            payHereClickAction = {},
            trackOrderClickAction = {},
            payHereCtaLabel = "Paga aquí",
            trackOrderCtaLabel = "Seguimiento de pedido",
            debtPayByTextValue = "Deuda: S/132.20",
            debtPayByText = "Paga hasta el 25 Oct.",
            placeOrderText = "Pasa tu pedido el: 28 Oct. - 10:00 pm",
            countryIso = "",
            payWithYiro = {},
            onChangeCampaignClick = {},
            onViewMoreClick = {},
            multiBillingDetails = MultiBillingDetails(),
        )
    }
}

/**
 * Turns the boolean flag into two animated colors. The remembered target colors are switched by a
 * LaunchedEffect, and each updateTransition animates toward its target. Moving to Primary/White
 * waits 1500 ms and then runs 600 ms with EaseOut, so setting the flag true at t=0 starts the
 * change at 1.5 s and ends it at 2.1 s. Moving back runs 1000 ms with EaseIn and no delay.
 */
@Composable
fun getAnimatedColors(startAnimation: MutableState<Boolean>): Pair<Color, Color> {
    val initialBgColor = welcome_card_background_light
    val initialTextColor = text_black
    val finalBgColor = Primary
    val finalTextColor = White

    // The targets are remembered so they survive recomposition; the first frame shows the light
    // background and black text.
    var bgColor by remember {
        mutableStateOf(initialBgColor)
    }
    var textColor by remember {
        mutableStateOf(initialTextColor)
    }

    // Keyed on the flag's value, the effect reruns only when it flips. Reading .value during
    // composition makes a flip recompose this function.
    LaunchedEffect(key1 = startAnimation.value) {
        if (startAnimation.value) {
            bgColor = finalBgColor
            textColor = finalTextColor
        } else {
            bgColor = initialBgColor
            textColor = initialTextColor
        }
    }
    // The transition has no initial animation, so its color only changes after the effect has
    // replaced bgColor.
    val bgColorAlpha by updateTransition(
        targetState = bgColor,
        label = ""
    ).animateColor(
        transitionSpec = {
            if (targetState == Primary) {
                // This delayed, quicker ease-out is used only when the target is Primary; any
                // other target takes the 1000 ms branch.
                tween(durationMillis = 600, easing = EaseOut, delayMillis = 1500)
            } else {
                tween(durationMillis = 1000, easing = EaseIn, delayMillis = 0)
            }
        },
        label = ""
    ) {
        it
    }

    // The text color runs on a separate transition with the same timings, keyed on White, so text
    // and background change together.
    val textColorAlpha by updateTransition(
        targetState = textColor,
        label = ""
    ).animateColor(
        transitionSpec = {
            if (targetState == White) {
                tween(durationMillis = 600, easing = EaseOut, delayMillis = 1500)
            } else {
                tween(durationMillis = 1000, easing = EaseIn, delayMillis = 0)
            }
        },
        label = ""
    ) {
        it
    }
    // The returned values are the current animation frame; callers read them again on each
    // recomposition while the transition runs.
    return Pair(bgColorAlpha, textColorAlpha)
}
