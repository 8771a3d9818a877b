package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.half_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_large_internal_spacing
import com.oblavan.capabilities.presentation.theme.subtitle2
import com.oblavan.capabilities.presentation.theme.text_black

/**
 * Row of the "Próximas" tab for one campaign still to come: its name, billing date and payment
 * date. The order number and total lines appear only when hasOrder is true; the tab passes false
 * and empty texts, since no order exists yet for a coming campaign. index tags the row for tests.
 */
@Composable
fun UpcomingCampaignCard(
    campaign: String,
    hasOrder: Boolean,
    orderNumber: String,
    orderTotal: String,
    billingDate: String,
    deliveryDate: String,
    index: Int,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = couple_internal_spacing, vertical = monuple_large_internal_spacing)
            .testTag("upcoming_campaign_$index"),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = "Campaña $campaign",
            style = subtitle2.copy(color = text_black)
        )
        if (hasOrder) {
            Text(
                text = "N˚ de pedido: $orderNumber",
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
        }
        Text(
            text = "Facturación: $billingDate",
            style = body2.copy(color = text_black)
        )
        Text(
            text = "Fecha de pago: $deliveryDate",
            style = body2.copy(color = text_black)
        )
    }
}
