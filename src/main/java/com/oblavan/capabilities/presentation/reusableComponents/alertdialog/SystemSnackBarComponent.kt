/*
 * Renders the current snackbar of a caller-supplied host with plain message text. It has no
 * full-size wrapper, so it sits wherever the parent places it.
 */
package com.oblavan.capabilities.presentation.reusableComponents.alertdialog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.padding

import com.oblavan.capabilities.presentation.theme.internalSpacingMedium
import com.oblavan.capabilities.presentation.theme.verticalSpacingMedium

@Composable
fun SystemSnackBarComponent(
    snackBarHostState: SnackbarHostState,
    message: MutableState<String>
) {
    SnackbarHost(
        modifier = Modifier
            .padding(horizontal = internalSpacingMedium)
            .clip(shape = RoundedCornerShape(verticalSpacingMedium)),
        hostState = snackBarHostState,
        snackbar = {
            Snackbar {
                Text(text = message.value)
            }
        }
    )
}
