package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import secret.OrderTrackingPreparingSemantics

/**
 * Draws the preparing stage as four steps in a fixed order. Only the second step's label comes
 * from the caller; every other label and flag is constant.
 */
@Composable
fun PreparingTrackOrderElement(currentStatusMessage: String) {
    // The semantics apply to the whole row, not to each step. Arrangement.Start packs the steps
    // from the leading edge, so the call order below is the on-screen order.
    Row(
        modifier = Modifier.semantics(properties = OrderTrackingPreparingSemantics),
        horizontalArrangement = Arrangement.Start
    ) {
        // Facturado
        OrderTrackingComponent(
            statusIcon = false,
            statusMessage = "Facturado",
            firstElement = false,
            lastElement = true,
            processStart = true,
            checkMarkProcessWidth = true
        )

        // Current status
        OrderTrackingComponent(
            statusIcon = true,
            statusMessage = currentStatusMessage,
            firstElement = true,
            lastElement = true,
            processStart = true,
            checkMarkProcessWidth = false
        )

        // Pedido en tránsito
        OrderTrackingComponent(
            statusIcon = true,
            statusMessage = "Pedido en tr\u00e1nsito",
            firstElement = false,
            lastElement = false,
            processStart = true,
            checkMarkProcessWidth = false
        )

        // Entregado
        OrderTrackingComponent(
            statusIcon = true,
            statusMessage = "Entregado",
            firstElement = false,
            lastElement = false,
            processStart = false,
            checkMarkProcessWidth = false
        )
    }
}
