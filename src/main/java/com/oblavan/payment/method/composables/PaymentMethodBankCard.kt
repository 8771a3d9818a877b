/*
 * Draws a bank option as a rounded white tile, with the icon from the BankData URL and the bank
 * name centered below it. The caller's userIntent callback and the same BankData are handed
 * together to the click handler. The card has no state of its own.
 */
package com.oblavan.payment.method.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.triple_internal_spacing
import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.payment.method.intent.PaymentMethodsIntent
import com.oblavan.payment.model.method.BankData
import secret.OpenMobileBankingLambda

/**
 * One bank of the mobile banking grid: its icon over its name. A tap sends
 * OpenMobileBankingOption with this bank.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PaymentMethodBankCard(
    bankData: BankData,
    userIntent: (PaymentMethodsIntent) -> Unit,
) {
    // Modifier order matters here. clip comes before background so the white fill and the press
    // ripple follow the rounded corners. clickable comes before padding so the padded margin is
    // also part of the tap target. fillMaxWidth lets the grid cell set the width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(monuple_internal_spacing))
            .background(white)
            .clickable(onClick = OpenMobileBankingLambda(userIntent, bankData))
            .padding(half_internal_spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The loading and failure states show the same placeholder drawable. A slow or broken icon
        // URL therefore leaves a fixed-size square instead of an empty gap. The bank name serves
        // as the accessibility description.
        GlideImage(
            model = bankData.urlIcono,
            contentDescription = bankData.banco,
            modifier = Modifier.size(triple_internal_spacing),
            loading = placeholder(R.drawable.digital_catalog_background),
            failure = placeholder(R.drawable.digital_catalog_background)
        )
        // The top padding separates the name from the icon. Centered text keeps name lines that
        // wrap aligned under the icon.
        Text(
            text = bankData.banco,
            modifier = Modifier.padding(top = half_internal_spacing),
            color = text_black,
            style = body2,
            textAlign = TextAlign.Center
        )
    }
}
