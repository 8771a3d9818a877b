package com.oblavan.order.quickview.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.CommonProductImageScreen
import com.oblavan.capabilities.util.getProductImageListFullScreen
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.intent.QuickViewViewStates

/**
 * Full-screen image viewer for quick view. Index changes are reported back through ImageIndex.
 */
@Composable
fun QuickViewImageScreen(
    state: QuickViewViewStates.ImageData,
    userIntent: (QuickViewIntent) -> Unit,
) {
    CommonProductImageScreen(
        getProductImageListFullScreen(state.data.productListResponseData),
        state.data.imageIndex,
        { userIntent(QuickViewIntent.ImageIndex(it)) },
        false,
        "",
        { },
        remember(userIntent) {
            {
                // Remembered per userIntent, so this lambda is recreated only when the callback
                // changes.
                userIntent(QuickViewIntent.NavigateToOrder("15"))
                Unit
            }
        },
        { _, _, _ -> },
        false
    )
}
