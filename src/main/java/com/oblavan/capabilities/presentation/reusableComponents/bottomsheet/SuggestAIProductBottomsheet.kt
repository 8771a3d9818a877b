/*
 * Shows a full-height modal bottom sheet that compares an old price and profit with a new price
 * and profit. Every value and callback is passed straight to SuggestAiProductSheetContent, which
 * draws the body. The sheet itself adds only the white container and the dismissal wiring.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomsheet

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.theme.white
import secret.SuggestAiProductSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuggestAIProductBottomSheet(
    oldPrice: String,
    oldProfit: String,
    newPrice: String,
    newProfit: String,
    headerMessage: String,
    previousAddedImageUrl: String,
    existingOfferImageUrl: String,
    existingOfferDescription: String,
    bestEarningOfferImageUrl: String,
    bestEarningOfferDescription: String,
    onDismiss: () -> Unit,
    onCloseClick: () -> Unit,
    onClick: () -> Unit,
    onViewMoreClick: () -> Unit
) {
    // Skipping the partly expanded state makes the sheet open straight to full height instead of
    // stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A swipe down or a tap outside calls onCloseClick; onDismiss is never called here and only
    // reaches the content.
    ModalBottomSheet(
        onDismissRequest = onCloseClick,
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        containerColor = white,
        // The sheet supplies its own header, so the default drag handle is hidden
        dragHandle = {},
    ) {
        // Arguments go by position in a different order from this function's own parameters:
        // onCloseClick comes first and headerMessage after the descriptions. Any change to either
        // parameter list must keep the two in step, or values of the same type could silently
        // swap.
        SuggestAiProductSheetContent(
            onCloseClick,
            oldPrice,
            oldProfit,
            newPrice,
            newProfit,
            previousAddedImageUrl,
            existingOfferImageUrl,
            existingOfferDescription,
            bestEarningOfferImageUrl,
            bestEarningOfferDescription,
            headerMessage,
            onClick,
            onDismiss,
            onViewMoreClick
        )
    }
}
