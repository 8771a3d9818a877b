/*
 * Shows a modal dialog while visible is true and nothing when it is false. Back press and outside
 * taps are turned off and onDismissRequest does nothing. The dialog therefore stays until the
 * caller recomposes with visible set to false.
 */
package com.oblavan.capabilities.presentation.reusableComponents.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun CircularProgressBarComponent(
    visible: Boolean
) {
    //loader dialog
    if (visible) {
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
            content = {}
        )
    }
}
