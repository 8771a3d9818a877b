/*
 * Shows a suggested-cart offer in a modal bottom sheet that opens straight to full height with no
 * drag handle, and passes the data and every callback unchanged to SuggestedCartSheetContent,
 * which draws the body. A swipe-down or outside tap and the content's close button both call the
 * same onDismiss, so callers handle a single dismissal path. A second composable lays out one
 * price as a centred label above its value, highlights the value when it is selected, and tags
 * both texts for UI tests.
 */
package com.oblavan.home.popups.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.selection_color
import com.oblavan.home.popups.model.response.SuggestedCartData

import secret.SuggestedCartSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuggestedCartBottomSheet(
    suggestedCartProduct: SuggestedCartData,
    onDismiss: () -> Unit,
    onAddToCartClick: (String, Int, Boolean) -> Unit,
    onNeverShowClick: () -> Unit,
    onShown: (() -> Unit)? = null
) {
    // skipPartiallyExpanded = true removes the half-open state, wrapContentHeight lets the sheet
    // size itself to its content, and the empty dragHandle lambda draws no handle.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White,
        dragHandle = {}
    ) {
        SuggestedCartSheetContent(
            cartData = suggestedCartProduct,
            onCloseClick = onDismiss,
            onShown = onShown,
            onAddToCartClick = onAddToCartClick,
            onNeverShowClick = onNeverShowClick,
        )
    }
}

@Composable
fun SuggestedCartPrices(
    priceLabel: String, priceValue: String, selected: Boolean = false,
    priceLabelContentTag: String,
    priceValueContentTag: String
) {
    Column(
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // mergeDescendants = false keeps each Text as its own semantics node, so tests can find
        // the label and the value separately by their tags.
        Text(
            modifier = Modifier.semantics(mergeDescendants = false) {
                testTag = priceLabelContentTag
            },
            text = priceLabel,
            style = body2
        )
        // The background comes before the padding in the chain, so the highlight also covers the
        // horizontal padding. When selected is false, the plain Modifier adds nothing.
        Text(
            text = priceValue,
            style = montserratH6,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    testTag = priceValueContentTag
                }
                .then(
                    if (selected) Modifier.background(selection_color)
                    else Modifier
                )
                .padding(
                    horizontal = horizontalSpacingSmall
                )
        )
    }
}
