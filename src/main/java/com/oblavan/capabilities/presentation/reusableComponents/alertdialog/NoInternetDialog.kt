/*
 * Shows a modal no-internet dialog while isVisible is true. Back press and outside taps cannot
 * dismiss it, so it stays up until the caller passes isVisible as false. onCtaAction goes to
 * NoInternetDialogContent.
 */
package com.oblavan.capabilities.presentation.reusableComponents.alertdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import secret.NoInternetDialogContent
import secret.NoOpAction

@Composable
fun NoInternetDialog(isVisible: Boolean, onCtaAction: () -> Unit) {
    if (isVisible) {
        Dialog(
            onDismissRequest = NoOpAction,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
        ) {
            NoInternetDialogContent(onCtaAction)
        }
    }
}
