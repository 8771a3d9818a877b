/*
 * Shows a list of special-offer products in a modal sheet, with a close icon above the list and
 * two text actions below it. The sheet keeps only its own sheet state. Dismissal, add-to-cart,
 * view-more and never-show taps are all forwarded to the caller through the lambdas passed in.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.reusableComponents.product.UnBeatableProductCard

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnbeatableSetProductsBottomSheet(
    title: String = "",
    onDismiss: () -> Unit,
    productList: List<SpecialOfferedProduct>,
    onAddToCartClick: (productIndex: Int, SpecialOfferedProduct, List<ProductCUVOpcion>, () -> Unit) -> Unit,
    onNeverShowClick: () -> Unit,
    onViewMoreClick: () -> Unit,
) {
    // Skipping the partially expanded stop makes the sheet open straight to its expanded state
    // instead of halting halfway.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val modifier = Modifier.wrapContentHeight()

    // An empty dragHandle lambda draws no handle, so the close icon is the visible way to dismiss
    // besides swiping down or tapping the scrim.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier,
        sheetState = modalBottomSheetState,
        containerColor = Color.White,
        dragHandle = {},
        content = {
            Column(modifier = Modifier.fillMaxWidth()) {
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.End)
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
                // weight(1f, fill = false) lets the list use at most the space left in the column
                // without being stretched to fill it, so a long list scrolls while the two buttons
                // below stay on screen.
                LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                    // The index is ignored. Each card's add-to-cart callback is wrapped so that
                    // this row's product reaches the caller together with the card's first value,
                    // its options list and its completion callback. Card taps do nothing here.
                    itemsIndexed(productList) { _, product ->
                        UnBeatableProductCard(
                            product,
                            1,
                            true,
                            onCardClick = { _, _ -> },
                            onAddToCartClick = { quantity, cuvOptions, onSuccess ->
                                onAddToCartClick(quantity, product, cuvOptions, onSuccess)
                            }
                        )
                    }
                }
                TextButton(onClick = onViewMoreClick) {
                    Text(text = "View more")
                }
                TextButton(onClick = onNeverShowClick) {
                    Text(text = "Don't show again")
                }
            }
        }
    )
}
