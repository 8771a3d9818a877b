/*
 * Shows a full-height modal bottom sheet holding a close button and a tappable line of text
 * showing url. The close button and any outside dismissal both report through onDismiss, and
 * tapping the text reports through onClick.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InformativePopupBottomSheet(
    onClick: () -> Unit,onDismiss: () -> Unit,url:String
) {
    // Skipping the partially expanded state makes the sheet open straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        containerColor = Color.White,
        dragHandle = {},
        sheetState = sheetState,
        onDismissRequest = { onDismiss() },
    ) {
        // Calls onDismiss directly, the same callback used for swipe or scrim dismissal.
        IconButton(onClick = onDismiss) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        Text(text = url, modifier = Modifier.clickable { onClick() })
    }
}
