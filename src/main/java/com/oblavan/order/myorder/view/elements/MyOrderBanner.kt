/*
 * Builds the header block of the orders list as one vertical stack of texts on the background
 * colour: a headline in the primary colour, an optional total and unit-count pair, then the two
 * date lines, framed by equal gaps above and below. Every value comes in as a ready string, so the
 * only text added here is the "Total:", billing-date and payment-date labels in front of them.
 */
package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.theme.bg_color
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.montserratH4
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.text_black

/**
 * Banner at the top of the orders list: the current campaign with its billing and payment dates.
 * The order total and unit count are shown only for a purchased campaign.
 */
@Composable
fun MyOrderBanner(
    sumForDisplay: String,
    isPurchased: Boolean,
    purchaseTotal: String,
    unitCountMessage: String,
    orderPublishedDate: String,
    paymentDate: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(bg_color)
            .padding(horizontal = couple_internal_spacing)
    ) {
        Spacer(Modifier.height(couple_internal_spacing))
        // The headline is the only text here with an explicit content description, set to the same
        // string it shows.
        Text(
            modifier = Modifier.semantics { contentDescription = sumForDisplay },
            text = sumForDisplay,
            style = montserratH4.copy(color = primary)
        )
        // When isPurchased is false, purchaseTotal and unitCountMessage are ignored and the
        // billing date follows the headline directly.
        if (isPurchased) {
            Text(text = "Total: $purchaseTotal", style = body2.copy(color = text_black))
            Text(text = unitCountMessage, style = body2.copy(color = text_black))
        }
        Text(text = "Fecha de facturación: $orderPublishedDate", style = body2.copy(color = text_black))
        Text(text = "Fecha de pago: $paymentDate", style = body2.copy(color = text_black))
        // Matches the top spacer, so the block has the same gap above the headline as below the
        // payment date.
        Spacer(Modifier.height(couple_internal_spacing))
    }
}
