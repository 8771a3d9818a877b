/*
 * Shows a suggested-cart popup by passing its texts and callbacks into SuggestedCartContent inside
 * AppPopup, with no state of its own. Some names change on the way: title becomes suggestedCart
 * and upsellingTitle becomes title.
 */
package com.oblavan.order.view.popups

import androidx.compose.runtime.Composable

import secret.SuggestedCartContent

@Composable
fun MultiMilestoneSuggestedCart(
    title: String,
    subTitle: String,
    suggestedCartTitle: String,
    suggestedCartButtonLabel: String,
    suggestedCartButtonClick: () -> Unit,
    upsellingTitle: String,
    upsellingButtonLabel: String,
    upsellingButtonClick: () -> Unit,
    closingText:String,
    onCloseClick: () -> Unit
) {
    // onCloseClick is wired twice, as the popup's onClose and as the popupLink action whose label
    // is closingText.
    AppPopup(
        onClose = onCloseClick,
        content = {
            SuggestedCartContent(
                suggestedCart = title,
                subtitleForSuggestedCart = subTitle,
                description = suggestedCartTitle,
                addProductButtonText = suggestedCartButtonLabel,
                onAddProductClick = suggestedCartButtonClick,
                title = upsellingTitle,
                keepCurrentCartButtonText = upsellingButtonLabel,
                onKeepCurrentCartClick = upsellingButtonClick,
                popupLink = onCloseClick,
                popupLinkText = closingText
            )

        }
    )
}
