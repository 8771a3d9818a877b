package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * testTagsAsResourceId is an experimental Compose UI API, so this opt-in is required to use it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InTransitTrackOrderElement(currentStatusMessage: String) {
    Row(
        modifier = Modifier.semantics {
            // Exposes test tags under this Row as Android resource IDs, so UI automation can find
            // the steps.
            testTagsAsResourceId = true
        },
        horizontalArrangement = Arrangement.Start
    ) {
        OrderTrackingComponent(
            topLineSelected = false,
            bottomLineSelected = false,
            topLineVisible = true,
            topCircularMarker = true,
            bottomLineVisible = true,
            title = "Facturado",
        )
        OrderTrackingComponent(
            topLineSelected = true,
            bottomLineSelected = true,
            topLineVisible = true,
            topCircularMarker = true,
            bottomLineVisible = true,
            title = "Puesto en transporte",
        )
        // The third step shows the live status text; the fixed labels before and after it stay the
        // same.
        OrderTrackingComponent(
            topLineSelected = true,
            bottomLineSelected = true,
            topLineVisible = true,
            topCircularMarker = true,
            bottomLineVisible = false,
            title = currentStatusMessage,
        )
        // Only the last step passes false for topLineVisible and topCircularMarker.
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
