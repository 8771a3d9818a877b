/*
 * While isVisible is true, shows an error dialog whose body is GenericErrorDialogContent. Back
 * press and outside taps are disabled, and onDismissRequest does nothing, so the dialog stays
 * until the caller passes false.
 */
package com.oblavan.capabilities.presentation.reusableComponents.alertdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import secret.GenericErrorDialogContent

@Composable
fun GenericErrorDialog(
    isVisible: Boolean,
    onCtaAction: () -> Unit
) {
    if (isVisible) {
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
            content = {
              GenericErrorDialogContent(onCtaAction)
            }
        )
    }
}
