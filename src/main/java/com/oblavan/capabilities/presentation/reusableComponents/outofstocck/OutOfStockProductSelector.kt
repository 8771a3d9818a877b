package com.oblavan.capabilities.presentation.reusableComponents.outofstocck

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.oblavan.capabilities.presentation.model.product.Product
import secret.EmptyAction
import secret.OutOfStockProductSelectorPreviewContent
import secret.OutOfStockSelectorContent

/**
 * A dialog for selecting an out-of-stock product from a list.
 * The dialog does not use the platform default width and keeps the selected product
 * and a confirmation flag as state for its content.
 *
 * @param products List of out-of-stock products to display
 * @param onDismiss Callback handed to the dialog content
 * @param onConfirm Callback taking a [Product], handed to the dialog content
 */
@Composable
fun OutOfStockProductSelector(
    products: List<Product>,
    onDismiss: () -> Unit,
    onConfirm: (Product) -> Unit,
) {
    // These states are held here and passed in as mutable holders, so the content can read and
    // change them. They survive recomposition but reset when the selector leaves composition.
    val selectedProduct = remember { mutableStateOf<Product?>(null) }
    val showConfirmation = remember { mutableStateOf(false) }

    // Back press and outside taps go to EmptyAction, not onDismiss, so onDismiss reaches only the
    // content. Without the platform default width, the content sets its own width.
    Dialog(
        onDismissRequest = EmptyAction,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        OutOfStockSelectorContent(
            onConfirm,
            onDismiss,
            products,
            selectedProduct,
            showConfirmation
        )
    }
}

@Composable
@Preview
fun OutOfStockProductSelectorPreview() {
    Surface {
        OutOfStockProductSelectorPreviewContent()
    }
}
