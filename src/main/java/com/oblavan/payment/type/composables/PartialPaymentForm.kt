/*
 * Renders the partial-payment card: a debt notice, an amount field, optional admin fee and total
 * rows, and a continue button. The caller owns the amount text, passing it in as partialAmount and
 * receiving edits through onTextUpdate, so the field shows only what the caller stores back. The
 * only local state is whether the error line is visible. It turns on when the button is pressed
 * with an amount that does not parse or lies outside minAmount..maxAmount, and off when a valid
 * amount is sent to onContinueClick.
 */
package com.oblavan.payment.type.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.light_blue2
import com.oblavan.capabilities.presentation.theme.light_gray
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.text_error_red
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width
import com.oblavan.core.utils.getValueOrEmpty

@Composable
internal fun PartialPaymentForm(
    adminFeePercent: String?,
    adminFee: String?,
    debtAmount: String?,
    partialAmount: String,
    currencySymbol: String,
    totalAmount: String?,
    minAmount: Double,
    maxAmount: Double,
    ctaLabel: String,
    onTextUpdate: (String) -> Unit,
    onContinueClick: (Double?) -> Unit
) {
    // Uses plain remember, so the flag resets when the form leaves composition; once set it stays
    // until a valid press, while the message itself is recomputed from partialAmount on every
    // recomposition.
    var showInputError by remember {
        mutableStateOf(false)
    }
    // Keyed on onTextUpdate, so PriceTextField receives the same lambda instance across
    // recompositions until the caller passes a new callback.
    val onTextValueChange = remember(onTextUpdate) {
        { text: String ->
            onTextUpdate(text)
        }
    }
    // Modifier order matters: the first padding sits outside the white rounded background as a
    // margin, and the last padding spaces the children inside it.
    Column(
        Modifier
            .padding(horizontal = couple_internal_spacing, vertical = monuple_internal_spacing)
            .background(
                color = white,
                shape = RoundedCornerShape(
                    monuple_internal_spacing
                )
            )
            .padding(vertical = monuple_internal_spacing)
    ) {
        // The border uses the same color as the background, so it adds stroke width without a
        // contrasting outline.
        Row(
            Modifier
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = monuple_internal_spacing
                )
                .background(
                    color = light_blue2,
                    shape = RoundedCornerShape(
                        monuple_internal_spacing
                    )
                )
                .border(xxs_stroke_width, light_blue2, RoundedCornerShape(monuple_internal_spacing))
                .padding(vertical = monuple_internal_spacing, horizontal = monuple_internal_spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = null,
                tint = Color(color = 0xFF2E7BC1)
            )
            // debtAmount is interpolated exactly as given, so the caller controls its formatting,
            // such as currency symbol and decimals.
            Text(
                text = "Tu deuda actual es de $debtAmount",
                style = body2,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = monuple_internal_spacing)
            )
        }
        Row(
            Modifier
                .padding(
                    horizontal = couple_internal_spacing,
                    vertical = monuple_internal_spacing
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Monto",
                style = body2,
                modifier = Modifier.weight(1f)
            )
            // The field has weight 1.75 against the label's 1, so it takes 1.75/2.75, about 64%,
            // of the row width.
            PriceTextField(
                text = partialAmount,
                hint = "00.00",
                currency = currencySymbol,
                color = text_black,
                style = subtitle1,
                modifier = Modifier.weight(1.75f),
                onValueChanged = onTextValueChange
            )
        }
        if (showInputError) {
            // Shows the range message when the parsed amount is below minAmount or above
            // maxAmount. For example, min 10.0, max 500.0 and text "600" give "Ingresa entre 10.0
            // y 500.0", since Double interpolation keeps the ".0". Otherwise it shows the generic
            // prompt. For text that does not parse, the choice depends on what getValueOrEmpty
            // returns for null.
            Text(
                text = if (getValueOrEmpty(partialAmount.toDoubleOrNull()) < minAmount
                    || getValueOrEmpty(partialAmount.toDoubleOrNull()) > maxAmount
                ) "Ingresa entre $minAmount y $maxAmount" else "Ingresa un monto a pagar",
                style = body2.copy(color = text_error_red),
                modifier = Modifier
                    .padding(horizontal = couple_internal_spacing)
                    .align(Alignment.End)
            )

        }
        // The fee row with its divider, and the total row below, appear only when adminFee is
        // non-null and not blank; with no fee the form goes straight from the amount to the
        // button.
        if (!adminFee.isNullOrBlank()) {
            Row(
                Modifier
                    .padding(horizontal = couple_internal_spacing, vertical = monuple_internal_spacing),
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "Gastos Adm. (%$adminFeePercent)",
                    style = body2,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = if (adminFee?.isEmpty() == true) "00.00" else adminFee,
                    style = body2,
                )
            }
            Divider(
                thickness = xxs_stroke_width,
                color = light_gray,
                modifier = Modifier.padding(horizontal = couple_internal_spacing)
            )
        }
        if (!adminFee.isNullOrBlank()) {
            Row(
                Modifier
                    .padding(horizontal = couple_internal_spacing, vertical = monuple_internal_spacing),
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "Total a pagar",
                    style = body2,
                    modifier = Modifier.weight(1f)
                )
                // A null totalAmount shows empty text rather than the literal "null".
                Text(
                    text = totalAmount ?: "",
                    style = subtitle1,
                )
            }
        }
        Spacer(modifier = Modifier.height(monuple_internal_spacing))
        // partialAmount is a remember key so that the lambda reads the latest text; without it, a
        // press would validate the text from when the lambda was first created.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = couple_internal_spacing, vertical = 0.dp),
            ctaLabel,
            onClick = remember(minAmount, partialAmount, maxAmount, onContinueClick) {
                {
                    // Continue only with an amount inside the allowed range, else show the error text
                    val amount = partialAmount.toDoubleOrNull()
                    // Both bounds are inclusive: with min 10.0 and max 500.0, "10" and "500.00"
                    // pass while "9.99" and "" fail, and onContinueClick receives the parsed
                    // Double, not the text.
                    if (amount != null && amount >= minAmount && amount <= maxAmount) {
                        showInputError = false
                        onContinueClick(amount)
                    } else {
                        showInputError = true
                    }
                }
            }
        )
    }
}

@Preview
@Composable
fun PartialPaymentFormPreview() {
    Scaffold {

    }
}
