/*
 * Renders a payment summary card with optional due-date, amount and fee rows, an always-present
 * total row, and a pay button. All amounts except totalAmount arrive as display-ready strings and
 * are shown as given, while totalAmount is the only numeric value and goes only to the click
 * callback. Each optional row is followed by a thin divider. The three previews at the end show
 * the card with all data, with no fee, and with no due date.
 */
package com.oblavan.payment.type.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

private const val DEFAULT_EMPTY_TEXT = "--/--"

@Composable
fun FullPaymentForm(
    totalFeePercentage: String?,
    totalFeeAmount: String?,
    dueAmount: String?,
    totalAmount: Double?,
    paymentFinalAmount: String?,
    paymentDueDate: String?,
    ctaLabel: String,
    onPayClick: (Double) -> Unit,
) {
    // Modifier order matters here: the first padding makes an outer margin, the background paints
    // the white rounded card inside it, and the last padding insets the content vertically within
    // the card. Moving the background first would paint the margin white too.
    Column(
        modifier = Modifier
            .padding(
                horizontal = couple_internal_spacing,
                vertical = monuple_internal_spacing
            )
            .background(
                color = white,
                shape = RoundedCornerShape(monuple_internal_spacing)
            )
            .padding(
                vertical = monuple_internal_spacing
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // The row and its divider appear only for a non-null, non-blank date; the null check also
        // smart-casts paymentDueDate to non-null for use below.
        if (!paymentDueDate.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = couple_internal_spacing,
                        vertical = monuple_internal_spacing
                    ),
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight 1f gives the label all leftover width, which pushes the value text to the
                // row's right edge; the other rows use the same layout.
                Text(
                    text = "Vence",
                    modifier = Modifier
                        .weight(1f),
                    style = body2
                )
                Text(
                    text = paymentDueDate.ifEmpty { DEFAULT_EMPTY_TEXT },
                    style = body2
                )
            }
            Divider(
                modifier = Modifier
                    .padding(horizontal = couple_internal_spacing),
                thickness = xxs_stroke_width,
                color = light_gray
            )
        }
        // With a blank or null totalFeeAmount, both this row and the fee row below are left out,
        // so the no-fee preview shows only the total row and the button.
        if (!totalFeeAmount.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = couple_internal_spacing,
                        vertical = monuple_internal_spacing
                    ),
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "Monto",
                    modifier = Modifier
                        .weight(1f),
                    style = body2
                )
                // A null or empty dueAmount is shown as "00.00".
                Text(
                    text = (dueAmount ?: "").ifEmpty { "00.00" },
                    style = body2
                )
            }
            Divider(
                modifier = Modifier
                    .padding(horizontal = couple_internal_spacing),
                thickness = xxs_stroke_width,
                color = light_gray
            )

        }
        if (!totalFeeAmount.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = couple_internal_spacing,
                        vertical = monuple_internal_spacing
                    ),
                horizontalArrangement = Arrangement.Start
            ) {
                // The percentage is inserted after a literal percent sign, so "1.89" displays as
                // "Gastos Adm. (%1.89)".
                Text(
                    text = "Gastos Adm. (%${totalFeePercentage})",
                    modifier = Modifier
                        .weight(1f),
                    style = body2
                )
                Text(
                    text = totalFeeAmount.ifEmpty { "00.00" },
                    style = body2
                )
            }
            Divider(
                modifier = Modifier
                    .padding(horizontal = couple_internal_spacing),
                thickness = xxs_stroke_width,
                color = light_gray
            )
        }
        // The total row has no condition, and a null paymentFinalAmount leaves its value empty;
        // the subtitle1 style sets it apart from the body2 rows above.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = monuple_internal_spacing
                ),
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "Total a pagar",
                modifier = Modifier
                    .weight(1f),
                style = body2
            )
            Text(
                text = paymentFinalAmount ?: "",
                style = subtitle1
            )
        }
        Spacer(modifier = Modifier.height(monuple_internal_spacing))
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = couple_internal_spacing),
            text = ctaLabel
        ) {
            // The tap reaches onPayClick only when totalAmount is non-null, and a null amount
            // makes the button do nothing. The Double passed on, such as 133.0 in the previews, is
            // separate from the formatted total string shown above.
            totalAmount?.let { amount ->
                onPayClick(amount)
            }
        }
    }
}

/**
 * Shows every row: a due date, an amount, a fee with its percentage, and the total.
 */
@Preview
@Composable
fun FullPaymentFormPreview() {
    FullPaymentForm(
        totalFeePercentage = "1.89",
        totalFeeAmount = "Bs. 10.00",
        dueAmount = "Bs. 123.00",
        totalAmount = 133.0,
        paymentFinalAmount = "Bs. 133.00",
        paymentDueDate = "19/08",
        ctaLabel = "Pagar aquí"
    ) {

    }
}

@Preview
@Composable
fun FullPaymentFormNoFeePreview() {
    // The empty fee string hides both the amount and fee rows, though the percentage is still
    // supplied.
    FullPaymentForm(
        totalFeePercentage = "1.89",
        totalFeeAmount = "",
        dueAmount = "Bs. 123.00",
        totalAmount = 133.0,
        paymentFinalAmount = "Bs. 133.00",
        paymentDueDate = "19/08",
        ctaLabel = "Pagar aquí"
    ) {

    }
}

@Preview
@Composable
fun FullPaymentFormNoDatePreview() {
    // A null due date removes the date row and its divider, so the card starts with the amount
    // row.
    FullPaymentForm(
        totalFeePercentage = "1.89",
        totalFeeAmount = "Bs. 10.00",
        dueAmount = "Bs. 123.00",
        totalAmount = 133.0,
        paymentFinalAmount = "Bs. 133.00",
        paymentDueDate = null,
        ctaLabel = "Pagar aquí"
    ) {

    }
}
