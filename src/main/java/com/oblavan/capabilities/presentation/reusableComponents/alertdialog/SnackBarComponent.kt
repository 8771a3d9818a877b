/*
 * Shows transient messages through a Material 3 SnackbarHost that covers the whole available area,
 * plus a preview that shows one when a button is pressed. The caller owns the SnackbarHostState
 * and the message state. A snackbar appears when showSnackbar is called on that host, while the
 * text drawn comes from the message state and the color argument.
 */
package com.oblavan.capabilities.presentation.reusableComponents.alertdialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.reusableComponents.button.AppButton
import com.oblavan.capabilities.presentation.theme.m_horizontal_spacing
import com.oblavan.capabilities.presentation.theme.surroundingSpacingLarge
import com.oblavan.capabilities.presentation.theme.text_success_green

import kotlinx.coroutines.launch

@Preview
@Composable
fun PreviewSnackbarComponent() {
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    val message = remember {
        mutableStateOf("This is the Snack.")
    }
    // showSnackbar suspends until the snackbar is dismissed or times out, so it is launched in a
    // scope tied to this composition rather than called from the click handler directly.
    val coroutineScope = rememberCoroutineScope()

    AppButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = m_horizontal_spacing),
        text = "Show Snack",
        onClick = {
            coroutineScope.launch { snackbarHostState.showSnackbar(message.value) }
        }
    )
    SnackBarComponent(snackbarHostState, message, text_success_green)
}

/** Shows the host's snackbars at the bottom of the available space. */
@Composable
fun SnackBarComponent(
    hostState: SnackbarHostState,
    message: MutableState<String>,
    color: Color
) {
    // fillMaxSize with bottom-center alignment pins the host to the bottom edge of whatever space
    // the parent gives, inset by the large surrounding spacing.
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
                    // The text is read from message during composition rather than from the
                    // snackbar data, so changing message also changes a snackbar already on
                    // screen.
                    Text(text = message.value, color = color)
                }
            }
        )
    }
}
