/*
 * Draws a four-step horizontal order tracker for an order in transit. The first three steps are
 * marked completed and the last, "Entregado", is pending. Each step decides whether it draws its
 * own top and bottom connector segments and whether they are active. The caller's message labels
 * the third step, which is the current stage.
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
fun InTransitTrackOrderElement(currentStatusMessage: String) {
    Row(
        modifier = Modifier.semantics {
            // Test tags inside this row are exposed as resource IDs, so UI Automator can find
            // them.
            testTagsAsResourceId = true
        },
        horizontalArrangement = Arrangement.Start
    ) {
        // There is no top divider because the track starts here. The active bottom divider links
        // this step to the completed step after it.
        OrderTrackingComponent(
            showTopDivider = false,
            isTopDividerActive = false,
            isCompleted = true,
            showBottomDivider = true,
            isBottomDividerActive = true,
            footerText = "Facturado",
        )
        OrderTrackingComponent(
            showTopDivider = true,
            isTopDividerActive = true,
            isCompleted = true,
            showBottomDivider = true,
            isBottomDividerActive = true,
            footerText = "Puesto en transporte",
        )
        // The current stage shows the caller's text. Its bottom divider and the next step's top
        // divider are both inactive, so the active line stops at this step.
        OrderTrackingComponent(
            showTopDivider = true,
            isTopDividerActive = true,
            isCompleted = true,
            showBottomDivider = true,
            isBottomDividerActive = false,
            footerText = currentStatusMessage,
        )
        // Only the last step passes false for isCompleted and showBottomDivider.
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
