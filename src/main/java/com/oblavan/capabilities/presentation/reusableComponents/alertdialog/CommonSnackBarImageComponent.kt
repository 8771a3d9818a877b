/*
 * Draws a full-screen tinted overlay with a snackbar anchored at the bottom center. The snackbar's
 * look comes from SnackBarImageContent, built from the padding, text color, message and image URL.
 * The caller owns the SnackbarHostState and shows snackbars through it; this composable only
 * renders what the host currently holds. The overlay and its click handler are present whenever
 * this composable is in composition, even while no snackbar is showing.
 */
package com.oblavan.capabilities.presentation.reusableComponents.alertdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp

import com.oblavan.capabilities.presentation.theme.duodecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.overlay_color

import secret.SnackBarImageContent

/**
 * padding defaults to duodecuple_internal_spacing and goes only to the snackbar content; it is
 * separate from the outer surroundingSpacingLarge inset.
 */
@Composable
fun CommonSnackBarImageComponent(
    hostState: SnackbarHostState,
    message: MutableState<String>,
    textColor: Color,
    imageUrl: String,
    padding: Dp = duodecuple_internal_spacing,
    onClick: () -> Unit
) {
    // Modifier order matters. background, fillMaxSize and clickable come before padding, so the
    // overlay color and the tap target cover the whole area. padding only insets the snackbar.
    // indication = null removes the ripple on taps.
    Box(
        modifier = Modifier
            .background(overlay_color)
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            )
            .padding(surroundingSpacingLarge)
            .semantics { testTag = "checkout_snackbar" },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The snackbar lambda builds a value from SnackBarImageContent(...) and then invokes it
        // with the SnackbarData (it) that the host is currently showing.
        SnackbarHost(
            hostState = hostState,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            snackbar = {
                SnackBarImageContent(padding, textColor, message, imageUrl)(it)
            }
        )
    }
}
