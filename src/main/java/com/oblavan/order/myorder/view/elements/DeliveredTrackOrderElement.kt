package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Delivered-order tracker: the first three steps are fixed labels, always active and highlighted;
 * only the fourth step's text comes from the caller.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DeliveredTrackOrderElement(
    currentStatusMessage: String
) {

    // testTagsAsResourceId exposes Compose test tags as resource ids so UI automation can find
    // these nodes.
    Row(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        horizontalArrangement = Arrangement.Start,
    ) {
        // The first step draws neither connector line, so the track does not start with a line.
        OrderTrackingComponent(
            shouldShowTopLine = false, shouldShowBottomLine = false,
            isActive = true, isLastItem = true, shouldHighlightText = true, status = "Facturado"
        )
        OrderTrackingComponent(
            shouldShowTopLine = true, shouldShowBottomLine = true,
            isActive = true, isLastItem = true, shouldHighlightText = true,
            status = "Puesto en transporte"
        )
        OrderTrackingComponent(
            shouldShowTopLine = true, shouldShowBottomLine = true,
            isActive = true, isLastItem = true, shouldHighlightText = true,
            status = "Pedido en reparto"
        )
        OrderTrackingComponent(
            shouldShowTopLine = true, shouldShowBottomLine = true,
            isActive = true, isLastItem = false, shouldHighlightText = false,
            status = currentStatusMessage
        )
    }
}
