/*
 * Renders the QR payment confirmation as a white rounded card with five label/value rows, each
 * drawn by QRConfirmationFormRow. Any null argument is shown as empty text through orEmpty rather
 * than hiding its row. The amounts arrive as ready-made strings and are shown as given. The last
 * row, the amount to pay, is emphasized and drawn without a divider.
 */
package com.oblavan.payment.qrconfirmation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white

@Composable
fun ConfirmationPaymentForm(
    consultantCode: String?,
    consultantName: String?,
    description: String?,
    totalDebt: String?,
    totalToPay: String?,
) {
    // Modifier order matters here: the first padding insets the card from its parent, background
    // then paints the white rounded shape inside that inset, and the second padding adds vertical
    // room inside the card so the rows do not touch its edges.
    Column(
        modifier = Modifier
            .padding(
                horizontal = couple_internal_spacing,
                vertical = monuple_internal_spacing,
            )
            .background(
                color = white,
                shape = RoundedCornerShape(
                    monuple_internal_spacing,
                ),
            )
            .padding(
                vertical = monuple_internal_spacing,
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        QRConfirmationFormRow(
            label = "Código Consultora",
            value = consultantCode.orEmpty(),
        )

        QRConfirmationFormRow(
            label = "Nombre Consultora",
            value = consultantName.orEmpty(),
        )

        QRConfirmationFormRow(
            label = "Descripción",
            value = description.orEmpty(),
        )
        QRConfirmationFormRow(
            label = "Deuda total",
            value = totalDebt.orEmpty(),
        )

        // emphasized switches the value to the subtitle1 style, and isLast drops the divider so
        // the card ends without a separator line.
        QRConfirmationFormRow(
            label = "Total a pagar",
            value = totalToPay.orEmpty(),
            emphasized = true,
            isLast = true,
        )

        // Extra bottom space after the last row, added on top of the card's inner vertical
        // padding.
        Spacer(Modifier.height(monuple_internal_spacing))
    }
}

@Preview
@Composable
fun ConfirmationPaymentFormPreview() {
    // Sample values only; amounts are plain strings with two decimals, as the form expects them
    // already formatted.
    ConfirmationPaymentForm(
        consultantCode = "00000123",
        consultantName = "Juana Perez",
        description = "PAGO CON QR - 120492112",
        totalDebt = "1223.00",
        totalToPay = "1000.00",
    )
}
