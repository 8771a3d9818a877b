package com.oblavan.capabilities.presentation.reusableComponents.alertdialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.overlay_color
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge

import secret.CheckoutSnackbarSemantics
import secret.SnackbarContent

/**
 * The scrim is drawn whenever this is composed, even when hostState holds no snackbar.
 */
@Composable
fun GenericSnackBarComponentWithOverlay(
    hostState: SnackbarHostState,
    message: MutableState<String>,
    color: Color,
    @DrawableRes icon: Int = R.drawable.ic_alert_circle,
    onClick: () -> Unit
) {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Background comes before padding so the scrim covers the full area. The clickable also spans
    // the full area, so taps anywhere on the scrim go to onClick, not the screen beneath. Only the
    // snackbar is inset.
    Box(
        modifier = Modifier
            .background(overlay_color)
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(onClick) { { onClick() } }
            )
            .padding(surroundingSpacingLarge)
            .semantics(false, CheckoutSnackbarSemantics),
        contentAlignment = Alignment.BottomCenter
    ) {
        SnackbarHost(
            hostState = hostState,
            modifier = Modifier.fillMaxWidth(),
            snackbar = SnackbarContent(icon, message, color),
        )
    }
}
