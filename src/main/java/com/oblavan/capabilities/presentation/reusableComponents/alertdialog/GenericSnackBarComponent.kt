/*
 * Shows snackbars from a SnackbarHostState owned by the caller, pinned to the bottom centre of the
 * available space and drawn by GenericSnackBarContent.
 */
package com.oblavan.capabilities.presentation.reusableComponents.alertdialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge

import secret.GenericSnackBarContent

@Composable
fun GenericSnackBarComponent(
    hostState: SnackbarHostState,
    message: MutableState<String>,
    color: Color,
    @DrawableRes icon: Int = R.drawable.ic_alert_circle
) {
    // The full-size box with BottomCenter alignment places the host at the bottom, inset by
    // surroundingSpacingLarge on every side. The box itself draws nothing and handles no clicks.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(surroundingSpacingLarge),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The host shows whatever snackbar hostState is currently displaying. It passes that
        // snackbar's data, together with icon, message and color, to GenericSnackBarContent.
        SnackbarHost(
            hostState = hostState,
            modifier = Modifier.fillMaxWidth(),
            snackbar = {
                GenericSnackBarContent(it, icon, message, color)
            },
        )
    }
}
