/*
 * Shows the product's full-screen image list in the shared image screen, opening at the index
 * stored in the view state.
 */
package com.oblavan.order.quickview.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.CommonProductImageScreen
import com.oblavan.capabilities.util.getProductImageListFullScreen
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.intent.QuickViewViewStates

/**
 * Full-screen image viewer for quick view. Closing it stores the last index and returns to the
 * quick view through UpdateViewState.
 */
@Composable
fun QuickViewImageScreen(
    state: QuickViewViewStates.ImageData,
    userIntent: (QuickViewIntent) -> Unit,
) {
    CommonProductImageScreen(
        getProductImageListFullScreen(state.data.productListResponseData),
        state.data.imageIndex,
        {
            // The index is written into the shared data model so that the quick view, and any
            // later reopening, start from the image last shown.
            state.data.imageIndex = it
            // Passing false as fullScreen makes handleIntent call showQuickViewScreen, which
            // re-sends view_item and emits the loaded state again.
            userIntent(QuickViewIntent.UpdateViewState(state.data, false))
        },
        false,
        "",
        { },
        remember(userIntent) {
            {
                // remember keyed on userIntent keeps this lambda stable across recompositions
                // until userIntent changes. When called, it sends NavigateToPedidoScreen.
                userIntent(QuickViewIntent.NavigateToPedidoScreen)
                Unit
            }
        },
        { },
        false
    )
}
