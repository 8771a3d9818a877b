/*
 * Shows a modal bottom sheet with a close button above a plain text message. Both the close tap
 * and any outside dismissal report through the same onDismiss callback.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomsheet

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
fun MultiBillingTermsBottomSheet(
    message:String,
    onDismiss: () -> Unit
) {
    // The default state allows a partially expanded stop, unlike the other sheets here that skip
    // it, so a tall message may first open half way.
    val sheetState = rememberModalBottomSheetState()
    ModalBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        containerColor = Color.White,

        sheetState = sheetState,
        onDismissRequest = { onDismiss() }, dragHandle = {},


        ) {
        IconButton(onClick = onDismiss) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        Text(text = message)
    }
}
