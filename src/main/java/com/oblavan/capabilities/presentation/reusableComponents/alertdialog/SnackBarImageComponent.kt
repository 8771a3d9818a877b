/*
 * Shows snackbars from a caller-owned SnackbarHostState as a row with a remote image followed by
 * the message, anchored at the bottom of the available space. The content is built from the
 * imageUrl, imageWidth, message and color arguments whenever a snackbar is current. The queued
 * snackbar data is not read.
 */
package com.oblavan.capabilities.presentation.reusableComponents.alertdialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import coil.compose.AsyncImage

import com.oblavan.capabilities.presentation.theme.duodecuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge

/** Shows the host's snackbars with an image next to the message, at the bottom of the available space. */
@Composable
fun SnackBarImageComponent(
    hostState: SnackbarHostState,
    message: MutableState<String>,
    color: Color,
    imageUrl: String,
    imageWidth: Dp = duodecuple_internal_spacing,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(surroundingSpacingLarge),
        contentAlignment = Alignment.BottomCenter
    ) {
        SnackbarHost(
            hostState = hostState,
            modifier = Modifier.fillMaxWidth(),
            snackbar = {
                Snackbar {
                    // Vertical centering lines the text up with the image when their heights
                    // differ.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Coil loads imageUrl asynchronously. Only the width is set here, and the
                        // null content description keeps the image out of accessibility
                        // announcements.
                        AsyncImage(
                            model = imageUrl,
                            contentDescription = null,
                            modifier = Modifier.width(imageWidth)
                        )
                        // As in SnackBarComponent, the text comes from message, not from the
                        // string given to showSnackbar.
                        Text(text = message.value, color = color)
                    }
                }
            }
        )
    }
}
