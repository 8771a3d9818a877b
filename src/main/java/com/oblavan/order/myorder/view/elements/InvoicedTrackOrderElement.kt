package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * testTagsAsResourceId is experimental, so this opt-in is required.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InvoicedTrackOrderElement(currentStatusMessage: String) {
    // The four steps render left to right in call order, so reordering the calls reorders the
    // tracker.
    Row(
        modifier = Modifier.semantics {
            testTagsAsResourceId = true
        },
        horizontalArrangement = Arrangement.Start
    ) {
        // The first step shows the live status text and is the only one here with both lines
        // visible.
        OrderTrackingComponent(
            topLineSelected = false,
            bottomLineSelected = false,
            topLineVisible = true,
            topCircularMarker = true,
            bottomLineVisible = true,
            title = currentStatusMessage,
        )
        OrderTrackingComponent(
            topLineSelected = true,
            bottomLineSelected = true,
            topLineVisible = false,
            topCircularMarker = true,
            bottomLineVisible = false,
            title = "Inicio armado",
        )
        OrderTrackingComponent(
            topLineSelected = true,
            bottomLineSelected = false,
            topLineVisible = false,
            topCircularMarker = true,
            bottomLineVisible = false,
            title = "Pedido en tr\u00e1nsito",
        )
        // Only the last step passes false for topCircularMarker.
        OrderTrackingComponent(
            topLineSelected = true,
            bottomLineSelected = false,
            topLineVisible = false,
            topCircularMarker = false,
            bottomLineVisible = false,
            title = "Entregado",
        )
    }
}
