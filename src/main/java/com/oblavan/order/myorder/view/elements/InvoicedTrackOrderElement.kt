/*
 * Draws the four-step order tracker for an invoiced order. Only the first step is completed, and
 * it shows the caller's status message. Steps two to four are pending, and their labels are fixed.
 * Within each call, the divider flags set whether connector segments are drawn and whether they
 * are active.
 */
package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InvoicedTrackOrderElement(currentStatusMessage: String) {
    Row(
        modifier = Modifier.semantics {
            // Test tags inside this row are exposed as resource IDs for UI Automator lookups.
            testTagsAsResourceId = true
        },
        horizontalArrangement = Arrangement.Start
    ) {
        // As the first step, it has no top divider. Its active bottom divider starts the active
        // line.
        OrderTrackingComponent(
            showTopDivider = false,
            isTopDividerActive = false,
            isCompleted = true,
            showBottomDivider = true,
            isBottomDividerActive = true,
            footerText = currentStatusMessage,
        )
        // The top divider is active, so it continues the first step's active segment up to this
        // pending step. Its bottom divider is inactive.
        OrderTrackingComponent(
            showTopDivider = true,
            isTopDividerActive = true,
            isCompleted = false,
            showBottomDivider = true,
            isBottomDividerActive = false,
            footerText = "Inicio armado",
        )
        // Both dividers are inactive, so this step lies entirely on the pending part of the track.
        OrderTrackingComponent(
            showTopDivider = true,
            isTopDividerActive = false,
            isCompleted = false,
            showBottomDivider = true,
            isBottomDividerActive = false,
            footerText = "Pedido en tr\u00e1nsito",
        )
        // Only the last step passes false for showBottomDivider.
        OrderTrackingComponent(
            showTopDivider = true,
            isTopDividerActive = false,
            isCompleted = false,
            showBottomDivider = false,
            isBottomDividerActive = false,
            footerText = "Entregado",
        )
    }
}
