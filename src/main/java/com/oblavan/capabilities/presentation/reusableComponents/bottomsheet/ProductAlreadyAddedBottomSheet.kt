/*
 * Shows a full-height modal bottom sheet with two icon buttons stacked in the sheet's column. The
 * close button is wired to onDismiss and the cart button to onAddToCartClick.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomsheet

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductAlreadyAddedBottomSheet(
    onDismiss: () -> Unit,onAddToCartClick:()->Unit
) {
    // Opens straight to fully expanded, with no half-way stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // An empty dragHandle lambda draws no handle, and onDismissRequest covers swipe-down and
    // outside taps.
    ModalBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        containerColor = Color.White,
        dragHandle = {},
        sheetState = sheetState,
        onDismissRequest = { onDismiss() },
    ) {
        IconButton(onClick = onDismiss) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        // Only calls onAddToCartClick, so the sheet stays on screen unless the caller also stops
        // showing it.
        IconButton(onClick = onAddToCartClick) {
            Icon(imageVector = Icons.Default.ShoppingCart, contentDescription = null)
        }
    }
}
