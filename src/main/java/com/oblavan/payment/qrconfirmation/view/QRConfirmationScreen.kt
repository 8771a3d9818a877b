/*
 * Draws the online payment confirmation screen from one BelpayQRConfirmationData value and sends
 * user actions out as QRConfirmationIntent values through the userIntent callback. The screen
 * holds no payment state of its own. The back action emits NavigateBack, and the bottom button
 * emits GenerateQR. The preview function renders only an empty Scaffold and does not show this
 * screen.
 */
package com.oblavan.payment.qrconfirmation.view

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.presentation.reusableComponents.appbar.AppToolBarBack
import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.light_purple
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.payment.R
import com.oblavan.payment.model.belpay.BelpayQRConfirmationData
import com.oblavan.payment.qrconfirmation.composables.ConfirmationPaymentForm
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationIntent

/**
 * The suppression covers the mutableStateOf passed to AppButton, which is not wrapped in remember,
 * so each recomposition creates a fresh state seeded from the current content.ctaEnabled.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun QRConfirmationScreen(
    content: BelpayQRConfirmationData,
    userIntent: (QRConfirmationIntent) -> Unit,
) {
    // Children stack from the top, and the weighted Spacer further down takes whatever height is
    // left over.
    Column(
        modifier = Modifier
            .background(light_purple)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // This state and dropDownType are remembered so they survive recomposition, and they are
        // handed to the toolbar as mutable holders. Search is disabled on this screen, so neither
        // value is read anywhere in this function.
        val patientName = remember { mutableStateOf("") }
        val dropDownType = remember { mutableStateOf(false) }

        AppToolBarBack(
            onExtraClick = { userIntent(QRConfirmationIntent.NavigateBack) },
            showActions = true,
            searchQuery = patientName,
            searchPlaceholder = "",
            isSearchEnabled = false,
            isSearchExpanded = dropDownType,
            title = "Pago en línea",
            showTitle = true,
            showDivider = true
        )

        Spacer(
            modifier = Modifier.height(
                couple_internal_spacing
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // The safe call makes the code null when either paymentMethod or its codigo is null.
            // That case falls through to the generic text with no icons.
            val paymentCode = content.paymentMethod?.codigo
            // Matching is exact and case-sensitive. For example, "visa" or "Qr" both produce "Paga
            // seguro" and show no card or QR icon.
            val payText = when (paymentCode) {
                "VISA" -> "Paga seguro con tarjeta "
                "QR" -> "Paga seguro con QR "
                else -> "Paga seguro"
            }

            Text(
                text = payText,
                textAlign = TextAlign.Center,
                style = body2
            )

            // This must test the same literals as the when above so the icons always agree with
            // the text. VISA shows both the Visa and Mastercard icons, while QR shows a single
            // larger icon.
            if (paymentCode == "VISA") {
                Icon(
                    painter = painterResource(id = R.drawable.ic_visa),
                    contentDescription = null,
                    modifier = Modifier.size(triple_internal_spacing),
                    tint = Color.Unspecified
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_mastercard),
                    contentDescription = null,
                    modifier = Modifier.size(triple_internal_spacing),
                    tint = Color.Unspecified
                )
            } else if (paymentCode == "QR") {
                Icon(
                    painter = painterResource(id = R.drawable.ic_qr),
                    contentDescription = null,
                    modifier = Modifier.size(couple_large_internal_spacing),
                    tint = Color.Unspecified
                )
            }
        }

        // The Icon is centred through the Column scope's align, because the Column's own children
        // are otherwise start-aligned.
        Icon(
            painter = painterResource(id = R.drawable.ic_ganadero),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    vertical = couple_internal_spacing
                ),
            tint = Color.Unspecified
        )

        // The form receives the raw fields from content. Note that totalToPay is fed from
        // customPrice rather than totalDebt.
        ConfirmationPaymentForm(
            consultantCode = content.consultantCode,
            consultantName = content.consultantName,
            description = content.paymentDescription,
            totalDebt = content.totalDebt,
            totalToPay = content.customPrice
        )

        // The weight applies within the Column scope and absorbs all remaining height, which pins
        // the button to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        // The label and enabled flag both come from content. When the button is tapped, it only
        // emits GenerateQR and leaves the handling to whoever collects the intents.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = couple_internal_spacing)
                .padding(bottom = couple_internal_spacing),
            text = content.ctaLabel,
            enabledState = mutableStateOf(content.ctaEnabled),
            onClick = { userIntent(QRConfirmationIntent.GenerateQR) },
        )

    }
}

/**
 * The Scaffold's content lambda ignores its padding argument, which is the case this lint
 * suppression covers.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Preview
@Composable
fun QRConfirmationScreenPreview() {
    Scaffold { }
}
