/*
 * Draws a horizontal order track for a delivered order, with all four steps marked completed and
 * their connectors active. The first three steps have fixed labels, and the last shows the
 * caller's status message. Connectors are turned off only at the two outer ends, so lines appear
 * only between neighbouring steps.
 */
package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DeliveredTrackOrderElement(
    currentStatusMessage: String
) {

    // Setting testTagsAsResourceId exposes test tags inside this row as resource ids, so UI tests
    // can find the steps by id.
    Row(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        horizontalArrangement = Arrangement.Start,
    ) {
        // The first step draws no top connector line, so the track does not start with a line.
        OrderTrackingComponent(
            showTopDivider = false, isTopDividerActive = false,
            isCompleted = true, showBottomDivider = true, isBottomDividerActive = true, footerText = "Facturado"
        )
        OrderTrackingComponent(
            showTopDivider = true, isTopDividerActive = true,
            isCompleted = true, showBottomDivider = true, isBottomDividerActive = true,
            footerText = "Puesto en transporte"
        )
        OrderTrackingComponent(
            showTopDivider = true, isTopDividerActive = true,
            isCompleted = true, showBottomDivider = true, isBottomDividerActive = true,
            footerText = "Pedido en reparto"
        )
        // The last step hides its bottom connector so the track ends without a trailing line, and
        // its label is whatever currentStatusMessage holds.
        OrderTrackingComponent(
            showTopDivider = true, isTopDividerActive = true,
            isCompleted = true, showBottomDivider = false, isBottomDividerActive = false,
            footerText = currentStatusMessage
        )
    }
}
