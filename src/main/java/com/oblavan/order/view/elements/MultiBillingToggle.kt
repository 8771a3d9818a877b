/*
 * Renders a two-option pill that picks which of two billing dates an order uses, next to a
 * tappable question label. Local selection state is seeded from billingDateOption and flipped on
 * each tap of the pill. Each new choice is reported to the caller as 1 or 2. Each date label
 * passes through getMultiBillingDateFormat, which shows the current day as "Hoy" and reformats
 * other dates. getToggleButtonColor then styles the selected label white and the unselected one
 * grey.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle

import com.oblavan.capabilities.presentation.reusableComponents.scaledSp
import com.oblavan.capabilities.presentation.theme.buttonMediumStyle
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.ll_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.quadruple_medium_internal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.sl_vertical_spacing
import com.oblavan.capabilities.presentation.theme.text_light_grey
import com.oblavan.capabilities.presentation.theme.text_size_body
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xl4_corner_radius
import com.oblavan.capabilities.util.CommonExtensions.toTitleCase
import com.oblavan.capabilities.util.DateUtils
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.core.utils.getValueOrEmpty

@Composable
fun MultiBillingToggle(
    multiBillingDates: MultiBillingDate, onDateClickToggle: (Int) -> Unit, onTitleClick: () -> Unit
) {
    // true when the first billing date is the selected option
    val isEnabledToggle = remember(multiBillingDates.billingDateOption) {
        // Any option value other than 1 starts with the second date highlighted. Because remember
        // is keyed on billingDateOption, a new option from the caller replaces the local state.
        // For example, option 2 gives false and highlights the end label.
        mutableStateOf(multiBillingDates.billingDateOption.getValueOrEmpty() == 1)
    }

    // This interaction source is remembered so the pill's clickable keeps the same source across
    // recompositions. With indication set to null, taps show no ripple.
    val interactionMultiToggle = remember {
        MutableInteractionSource()
    }

    // The title gets 3 of 7 weight shares and the pill gets 4, so the pill takes just over half of
    // the row's width.
    Row(
        modifier = Modifier.padding(
            horizontal = m_horizontal_spacing, vertical = s_vertical_spacing,
        ), verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title is clickable without a ripple, and a tap only forwards to onTitleClick.
        val interactionTitle = remember {
            MutableInteractionSource()
        }
        Text(
            text = "¿Cuándo quieres facturar este pedido?",
            modifier = Modifier
                .clickable(
                    interactionSource = interactionTitle, indication = null, onClick = { onTitleClick() },
                )
                .semantics { }
                .weight(3f),
            style = buttonMediumUnderlineStyle.copy(color = primary),
        )
        // The whole pill is a single click target, so a tap anywhere flips the choice regardless
        // of which half was touched. The state is flipped before the callback runs, so the
        // callback receives the new option. For example, a tap while the first date is selected
        // sets false and sends 2.
        Box(modifier = Modifier
            .weight(4f)
            .padding(
                start = xs_horizontal_spacing,
            )
            .clickable(interactionSource = interactionMultiToggle,
                indication = null,
                onClick = {
                    isEnabledToggle.value = !isEnabledToggle.value
                    onDateClickToggle(if (isEnabledToggle.value) 1 else 2)
                }),
            contentAlignment = Alignment.Center) {
            // This track is declared first so both labels draw on top of its off-white rounded
            // background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(quadruple_medium_internal_spacing)
                    .background(
                        off_white, shape = RoundedCornerShape(
                            xl4_corner_radius
                        )
                    ),
            )
            // The first date sits at the start and gets the primary pill background only when
            // selected. The background is applied before the padding, so the highlight also covers
            // the padded area.
            Text(
                text = getMultiBillingDateFormat(multiBillingDates.firstBillingDate.getValueOrEmpty()).toTitleCase(),
                modifier = Modifier
                    .align(alignment = Alignment.CenterStart)
                    .then(
                        if (isEnabledToggle.value) Modifier.background(
                            primary, shape = RoundedCornerShape(
                                xl4_corner_radius
                            )
                        )
                        else Modifier
                    )
                    .padding(horizontal = ll_horizontal_spacing, vertical = sl_vertical_spacing)
                    .semantics { },
                style = getToggleButtonColor(isEnabledToggle.value),
            )
            // This label mirrors the first one with the negated flag, so exactly one of the two
            // labels is highlighted at any time.
            Text(
                text = getMultiBillingDateFormat(multiBillingDates.secondBillingDate.getValueOrEmpty()).toTitleCase(),
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
                    .then(
                        if (!isEnabledToggle.value) Modifier.background(
                            primary, shape = RoundedCornerShape(
                                xl4_corner_radius
                            )
                        )
                        else Modifier
                    )
                    .padding(horizontal = ll_horizontal_spacing, vertical = sl_vertical_spacing)
                    .semantics { },
                style = getToggleButtonColor(!isEnabledToggle.value),
            )
        }
    }
}

/**
 * A comparison result of 0 is treated as the current day and shown as "Hoy". Any other date is
 * converted from day/month/year with slashes into a day and abbreviated month.
 */
fun getMultiBillingDateFormat(inputDate: String): String =
    if (DateUtils.compareWithCurrentDate(inputDate) == 0) "Hoy"
    else {
        DateUtils.getDateFormatted(inputDate, "dd/MM/yyyy", "dd MMM")
    }

/**
 * Both branches share the same base style and scaled body font size and differ only in colour.
 * White contrasts with the primary highlight, and light grey is used on the plain off-white track.
 */
@Composable
fun getToggleButtonColor(isSelected: Boolean): TextStyle =
    if (isSelected) buttonMediumStyle.copy(
        color = white, fontSize = text_size_body.scaledSp()
    )
    else buttonMediumStyle.copy(color = text_light_grey, fontSize = text_size_body.scaledSp())
