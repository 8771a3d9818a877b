package com.oblavan.capabilities.presentation.reusableComponents.outofstocck

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.presentation.model.product.Product
import secret.HiddenShapePreview2
import secret.OutOfStockConfirmationContent
import secret.OutOfStockConfirmationPreview as OutOfStockConfirmationPreviewContent

/**
 * A confirmation for an out-of-stock product that displays in a bottom sheet.
 *
 * @param product The out-of-stock product shown in the sheet
 * @param onDismiss Callback invoked when the sheet is dismissed, also handed to the sheet content
 * @param onAccept Callback handed to the sheet content
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OutOfStockConfirmation(
    product: Product,
    onDismiss: () -> Unit,
    onAccept: () -> Unit,
) {
    // skipPartiallyExpanded = true opens the sheet fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Swiping the sheet down or tapping the scrim calls onDismiss. The same callback also goes to
    // the content, so both paths lead to one handler.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = { HiddenShapePreview2() }
    ) {
        OutOfStockConfirmationContent(onDismiss, product, onAccept)
    }
}

@Preview
@Composable
fun OutOfStockConfirmationPreview() {
    Surface {
        OutOfStockConfirmationPreviewContent()
    }
}
