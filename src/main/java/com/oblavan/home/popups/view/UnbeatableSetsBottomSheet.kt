/*
 * Shows a set of special-offer products in a full-height modal bottom sheet.
 * UnbeatableSetsSheetContent supplies the frame with its close, view-more and never-show actions,
 * and a lazy list of one-per-row product cards forms the body. Each card's add-to-cart event is
 * passed up together with the product it belongs to, so the caller receives that item along with
 * the offer id, option list and success callback. Dismissal from the sheet and from the close
 * button both go to onDismiss.
 */
package com.oblavan.home.popups.view

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.reusableComponents.product.UnBeatableProductCard

import secret.UnbeatableSetsSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnbeatableSetProductsBottomSheet(
    title: String? = "",
    onDismiss: () -> Unit,
    productList: List<SpecialOfferedProduct>,
    onAddToCartClick: (
        offerId: Int,
        product: SpecialOfferedProduct,
        productCuvList: List<ProductCUVOpcion>,
        onAddToCartSuccess: () -> Unit
    ) -> Unit,
    onNeverShowClick: () -> Unit,
    onViewMoreClick: () -> Unit,
    onShown: (() -> Unit)? = null,
) {
    // true when any product of the set is flagged as selected
    val isAnySelected = productList.any { it.flagSeleccionado == 1 }
    // Like the suggested-cart sheet, this sheet opens fully expanded, sizes itself to its content
    // and has no drag handle.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White,
        dragHandle = {}
    ) {
        UnbeatableSetsSheetContent(
            onCloseClick = onDismiss,
            onShown = onShown,
            onViewMoreClick = onViewMoreClick,
            onNeverShowClick = onNeverShowClick,
        ) {
            // Each card is marked as selected only when its own product has flagSeleccionado
            // == 1.
            LazyColumn {
                // The keys are list positions rather than product identities, so Compose ties any
                // remembered card state to a slot. If the list is reordered, that state stays with
                // the position instead of following the product. Product clicks get an empty
                // handler here.
                itemsIndexed(productList, key = { index, _ -> index }) { _, product ->
                    UnBeatableProductCard(
                        specialOffer = product,
                        cellsPerRow = 1,
                        accessibilityFlag = true,
                        onProductClicked = {},
                        onProductAddClicked = { offerId, productCuvList, onAddToCartSuccess ->
                            onAddToCartClick(offerId, product, productCuvList, onAddToCartSuccess)
                        },
                        isCurrentlySelected = product.flagSeleccionado == 1
                    )
                }
            }
        }
    }
}
