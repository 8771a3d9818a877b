/*
 * Provides a full-height modal sheet for a suggested cart product, plus a small price cell that
 * shows a label above a value. The sheet sets up only the white container and dismissal, then
 * hands the product and its three callbacks to SuggestedCartBottomSheetContent.
 * SuggestedCartPrices stands on its own: it draws one centred label and value pair and highlights
 * the value when selected.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomsheet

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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.oblavan.capabilities.presentation.model.suggestedcart.SuggestedCartProduct
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.horizontalSpacingSmall
import com.oblavan.capabilities.presentation.theme.montserratH6
import com.oblavan.capabilities.presentation.theme.selection_color
import secret.SuggestedCartBottomSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SuggestedCartBottomSheet(
    suggestedCartProduct: SuggestedCartProduct,
    onDismiss: () -> Unit,
    onAddToCartClick: (String, Int, Boolean) -> Unit,
    onNeverShowClick: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A swipe down or an outside tap and the content's own close action both end in onDismiss,
    // because the same callback goes to both.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.White,
        // The sheet supplies its own header, so the default drag handle is hidden
        dragHandle = {},
    ) {
        // The call returns a lambda, which is then run with this sheet's ColumnScope as its
        // argument, so the content is laid out inside the sheet's column.
        SuggestedCartBottomSheetContent(
            onDismiss,
            suggestedCartProduct,
            onAddToCartClick,
            onNeverShowClick
        )(this)
    }
}

@Composable
fun SuggestedCartPrices(
    priceLabel: String,
    priceValue: String,
    isSelected: Boolean = false,
    priceLabelContentTag: String,
    priceValueContentTag: String,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = priceLabel,
            modifier = Modifier.semantics(
                mergeDescendants = false
            ) {
                // The content description replaces the spoken text for accessibility services and
                // gives tests a fixed tag to find each text by. mergeDescendants = false keeps the
                // label and the value as separate nodes.
                contentDescription = priceLabelContentTag
            },
            style = body2
        )
        // The parentheses make padding apply to the whole chain; without them it would bind only
        // to the else branch, and an unselected value would lose its padding. Because the
        // background comes before the padding, a selected value's highlight also fills the
        // horizontal padding. With zero vertical padding, the highlight fits the text height
        // exactly.
        Text(
            text = priceValue,
            modifier = (Modifier.semantics(
                mergeDescendants = false
            ) {
                contentDescription = priceValueContentTag
            } then
                    if (isSelected) Modifier.background(selection_color) else Modifier)
                .padding(
                    horizontal = horizontalSpacingSmall,
                    vertical = 0.dp
                ),
            style = montserratH6
        )
    }
}
