/*
 * Wraps a suggested-cart product card in AppPopup. The popup's own close and the content's close
 * both call onCloseClick, and adding to the cart always reports a quantity of 1 to
 * onAddToCartClick.
 */
package com.oblavan.order.view.popups

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import secret.SuggestedCartPopupContent

@Composable
fun SuggestedCartPopup(
    closingText: String,
    productCardTag: String,
    suggestedCartProduct: SuggestedCartProduct,
    onCloseClick: () -> Unit,
    onAddToCartClick: (Int) -> Unit
) {
    AppPopup(
        onClose = onCloseClick,
        content = {
            SuggestedCartPopupContent(
                productCardTag,
                suggestedCartProduct,
                { onAddToCartClick(1) },
                onCloseClick,
                closingText
            )
        }
    )
}
