/*
 * Draws one row for a multi-billing order: a tappable title and then two billing dates, each
 * styled by its state. MultiBillingDisabledDates passes both dates through
 * getMultiBillingDateFormat into remembered state. It then picks one of three layouts from the
 * MultiBillingDate flags and from comparing the first date with the current date. Each layout
 * pairs two of the four leaf composables: selected, billed, expired and locked. All four leaf
 * composables title-case their text, and every state except selected is drawn in text_gray_c4.
 */
package com.oblavan.order.view.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.buttonMediumUnderlineStyle
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.s_vertical_spacing
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_gray_c4
import com.oblavan.capabilities.presentation.theme.xs_horizontal_spacing
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.DateUtils
import com.oblavan.common.model.multibilling.MultiBillingDate
import com.oblavan.core.utils.getValueOrEmpty

@Composable
fun MultiBillingDisabledDates(date: MultiBillingDate?, onTitleClick: () -> Unit) {
    // remember has no key, so this value is computed on first composition and kept across
    // recompositions even when a different date is passed in.
    var firstBillingDate by remember {
        mutableStateOf(
            getMultiBillingDateFormat(getValueOrEmpty(date?.firstBillingDate))
        )
    }
    // Same pattern as the first date, so the two formatted strings are computed together on first
    // composition.
    var secondBillingDate by remember {
        mutableStateOf(
            getMultiBillingDateFormat(
                getValueOrEmpty(date?.secondBillingDate)
            )
        )
    }
    Row(
        Modifier
            .padding(horizontal = m_horizontal_spacing, vertical = s_vertical_spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered so the same source survives recompositions; together with indication = null,
        // a tap on the title shows no visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        // weight(1f) gives the title all leftover width, which pushes the inner date Row to the
        // trailing edge.
        Text(
            text = "Última fecha para facturar:",
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onTitleClick()
                    },
                )
                .semantics { }
                .weight(1f),
            style = buttonMediumUnderlineStyle.copy(color = primary)
        )
        Row(
            horizontalArrangement = Arrangement.Center
        ) {
            // Branches are tested in order and the first match wins. For example,
            // hasMultipleBillingDates true with any comparison result other than -1 gives selected
            // then locked. If the comparison returns -1 and isFirstDateBilled is true, the second
            // branch shows billed then selected. A null date or two false flags falls through to
            // expired then selected.
            when {
                date?.hasMultipleBillingDates == true && DateUtils.compareWithCurrentDate(
                    getValueOrEmpty(date.firstBillingDate)
                ) != -1 -> {
                    MultiBillingSelectedDate(date = firstBillingDate)
                    // A Spacer with only start padding acts as a fixed gap of m_horizontal_spacing
                    // between the two dates.
                    Spacer(modifier = Modifier.padding(start = m_horizontal_spacing))
                    MultiBillingLockedDate(date = secondBillingDate)
                }

                // Reached only when the first branch fails, so here the second date is the active
                // one and the first is shown as already billed.
                date?.isFirstDateBilled == true -> {
                    MultiBillingBilledDate(date = firstBillingDate)
                    Spacer(modifier = Modifier.padding(start = m_horizontal_spacing))
                    MultiBillingSelectedDate(date = secondBillingDate)

                }

                else -> {
                    // Fallback that also covers a null date; the first date is struck through as
                    // expired while the second stays selected.
                    MultiBillingExpiredDate(date = firstBillingDate)
                    Spacer(modifier = Modifier.padding(start = m_horizontal_spacing))
                    MultiBillingSelectedDate(date = secondBillingDate)
                }
            }
        }
    }
}

/**
 * Active-date style: a black check icon followed by title-cased text in plain subtitle3.
 */
@Composable
fun MultiBillingSelectedDate(modifier: Modifier = Modifier, date: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check_circle),
            contentDescription = "Date Checks",
            modifier = Modifier.size(monuple_large_internal_spacing_2),
            tint = Color.Black
        )
        Text(
            text = CommonExtensions.toTitleCase(date),
            modifier = Modifier
                .padding(start = xs_horizontal_spacing)
                .semantics { },
            style = subtitle3
        )
    }
}

/**
 * Expired style has no icon, and the start padding is added to the caller's modifier instead of an
 * inner Text.
 */
@Composable
fun MultiBillingExpiredDate(modifier: Modifier = Modifier, date: String) {
    Text(
        text = CommonExtensions.toTitleCase(date),
        modifier = modifier
            .padding(start = xs_horizontal_spacing)
            .semantics { },
        style = subtitle3.copy(
            color = text_gray_c4,
            textDecoration = TextDecoration.LineThrough
        )
    )
}

/**
 * Same layout as the selected date, but the icon and text are both tinted text_gray_c4 to mark the
 * date as already billed.
 */
@Composable
fun MultiBillingBilledDate(modifier: Modifier = Modifier, date: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check_circle),
            contentDescription = "Date Checks",
            modifier = Modifier.size(monuple_large_internal_spacing_2),
            tint = text_gray_c4
        )
        Text(
            text = CommonExtensions.toTitleCase(date),
            modifier = Modifier
                .padding(start = xs_horizontal_spacing)
                .semantics { },
            style = subtitle3.copy(color = text_gray_c4)
        )
    }
}

/**
 * Differs from the billed style only by using the lock icon instead of the check icon.
 */
@Composable
fun MultiBillingLockedDate(modifier: Modifier = Modifier, date: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_lock),
            contentDescription = "Date Checks",
            modifier = Modifier.size(monuple_large_internal_spacing_2),
            tint = text_gray_c4
        )
        Text(
            text = CommonExtensions.toTitleCase(date),
            modifier = Modifier
                .padding(start = xs_horizontal_spacing)
                .semantics { },
            style = subtitle3.copy(color = text_gray_c4)
        )
    }
}
