/*
 * Draws a bordered, tappable summary card for a past order. The order number, total and billing
 * date are always shown. The showTracking flag switches between two layouts: a coloured status row
 * at the top, or a divider followed by a centred tracking block at the bottom. The tracking block
 * has optional estimated-delivery and time lines and a progress element picked from the numeric
 * status. Tapping anywhere in the card's clickable area calls onCardClick.
 */
package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.cornerRadiusMedium
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.line_height_body_regular_2
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.off_white
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.text_gray_black
import com.oblavan.capabilities.presentation.theme.text_success_green

/**
 * Holds no remembered state, so everything shown comes from the parameters on each recomposition.
 * deliveredStateText feeds either the status row or the tracking element, depending on
 * showTracking.
 */
@Composable
fun PreviousCampaignCard(
    isDelivered: Boolean,
    showTracking: Boolean,
    deliveredStateText: String,
    status: Int,
    dateReceivedNumber: String,
    orderTotal: String,
    count: Int,
    billingDate: String,
    date: String,
    time: String,
    hasDate: Boolean,
    showTime: Boolean,
    onCardClick: () -> Unit,
) {
    // Modifier order decides the layout. The first padding passes couple_internal_spacing as start
    // plus an explicit end, so it adds side margins outside the border and none above or below.
    // The border is drawn around that margin. The second padding insets the content inside the
    // stroke. Because clickable comes after that inset, taps on the inner padding ring do not call
    // onCardClick.
    val modifier =
        Modifier
            .fillMaxWidth()
            .padding(couple_internal_spacing, end = couple_internal_spacing)
            .border(strokeWidthSmall, off_white, RoundedCornerShape(cornerRadiusMedium))
            .padding(monuple_large_internal_spacing)
            .clickable { onCardClick() }
            .semantics { }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {

        // The status row appears only in non-tracking mode. In tracking mode the same text is
        // passed to the step element at the bottom instead.
        if (!showTracking) {
            Row(horizontalArrangement = Arrangement.Start) {
                Text(
                    text = "Estado:",
                    style = body2.copy(color = text_black)
                )
                Spacer(Modifier.width(half_internal_spacing))
                Text(
                    text = deliveredStateText,
                    style = subtitle2.copy(
                        color = if (isDelivered) {
                            // The text colour comes from an exact, case-sensitive string match. A
                            // delivered order labelled "Entregado" is green, a delivered order
                            // with any other label is red, and any order that is not delivered is
                            // black whatever its text.
                            if (deliveredStateText == "Entregado")
                                text_success_green
                            else
                                text_error_red
                        } else {
                            text_black
                        }
                    )
                )
            }
        }


        // dateReceivedNumber is inserted as-is after the order-number label, with no formatting or
        // empty check.
        Text(
            text = "N˚ de pedido: $dateReceivedNumber",
            style = body2.copy(color = text_black)
        )
        Row(horizontalArrangement = Arrangement.Start) {
            Text(
                text = "Total:",
                style = body2.copy(color = text_black)
            )
            Spacer(Modifier.width(half_internal_spacing))
            Text(
                text = orderTotal,
                style = subtitle2.copy(color = text_black)
            )
        }
        Text(
            text = "Facturación: $billingDate",
            style = body2.copy(color = text_black)
        )
        // The tracking section replaces the top status row, so the two never show together.
        if (showTracking) {
            Spacer(Modifier.height(monuple_large_internal_spacing))
            Divider(
                modifier = Modifier
                    .height(strokeWidthSmall)
                    .fillMaxWidth(),
                color = off_white
            )
            Spacer(Modifier.height(monuple_large_internal_spacing))
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Seguimiento de pedido",
                    style = subtitle2.copy(
                        lineHeight = line_height_body_regular_2
                    )
                )
                // hasDate alone controls this line, so an empty date still prints the label with
                // nothing after it.
                if (hasDate) {
                    Text(
                        text = "Entrega estimada: $date",
                        style = body2.copy(color = text_gray_black)
                    )
                }
                // Unlike the date line, the time line needs both the flag and a non-empty string,
                // so an empty time adds no blank line.
                if (showTime && time.isNotEmpty()) {
                    Text(
                        text = time,
                        style = body2.copy(color = text_gray_black)
                    )
                }

                Spacer(Modifier.height(couple_internal_spacing))
                // Maps status ranges to progress steps: 1–2 invoiced, 3–4 preparing, 5–8 in
                // transit, 9–10 delivered. For example, status 7 selects
                // InTransitTrackOrderElement.
                when (status) {
                    2, 1 -> {
                        InvoicedTrackOrderElement(deliveredStateText)
                    }
                    3, 4 -> {
                        PreparingTrackOrderElement(deliveredStateText)
                    }
                    5, 6, 7, 8 -> {
                        InTransitTrackOrderElement(deliveredStateText)
                    }
                    10, 9 -> {
                        DeliveredTrackOrderElement(deliveredStateText)
                    }
                    else -> {
                        // Any other value, such as 0, a negative number or 11, falls back to the
                        // invoiced step rather than showing nothing.
                        InvoicedTrackOrderElement(deliveredStateText)
                    }
                }
            }
        }
    }

}
