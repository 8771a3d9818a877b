/*
 * Draws the order-tracking bar for the preparing stage as four fixed steps in a row. The first two
 * steps are shown as completed and the last two as pending. Only the second step's label is
 * supplied by the caller.
 */
package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import secret.OrderTrackingPreparingSemantics

/**
 * The divider flags mark the link from step one to step two as active, and the ends stay open. The
 * first step shows no top divider and the last shows no bottom divider.
 */
@Composable
fun PreparingTrackOrderElement(currentStatusMessage: String) {
    // The semantics modifier is set on the Row, not on each step, so those properties apply to the
    // whole bar.
    Row(
        modifier = Modifier.semantics(properties = OrderTrackingPreparingSemantics),
        horizontalArrangement = Arrangement.Start
    ) {
        // Facturado
        OrderTrackingComponent(
            showTopDivider = false,
            footerText = "Facturado",
            isTopDividerActive = false,
            isCompleted = true,
            showBottomDivider = true,
            isBottomDividerActive = true
        )

        // Current status
        OrderTrackingComponent(
            showTopDivider = true,
            footerText = currentStatusMessage,
            isTopDividerActive = true,
            isCompleted = true,
            showBottomDivider = true,
            isBottomDividerActive = false
        )

        // Pedido en tránsito
        OrderTrackingComponent(
            showTopDivider = true,
            footerText = "Pedido en tr\u00e1nsito",
            isTopDividerActive = false,
            isCompleted = false,
            showBottomDivider = true,
            isBottomDividerActive = false
        )

        // Entregado
        OrderTrackingComponent(
            showTopDivider = true,
            footerText = "Entregado",
            isTopDividerActive = false,
            isCompleted = false,
            showBottomDivider = false,
            isBottomDividerActive = false
        )
    }
}
