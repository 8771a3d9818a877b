/*
 * Shows a modal dialog with a loading indicator and optional text while the loader flag is set,
 * and nothing otherwise.
 */
package com.oblavan.capabilities.presentation.reusableComponents.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import secret.EmptyUnitAction14
import secret.RoundedCircularProgressBarContent

@Composable
fun RoundedCircularProgressBarComponent(
    visible: Boolean = false,
    text: String = "",
    /** The name several screens pass the flag under; it defaults to [visible]. */
    showLoader: Boolean = visible
) {
    // An explicit showLoader overrides visible, so showLoader = false hides the dialog even when
    // visible is true.
    if (showLoader) {
        // Back presses and outside taps cannot dismiss the dialog, so it stays up until the caller
        // clears the flag.
        Dialog(
            onDismissRequest = EmptyUnitAction14,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            RoundedCircularProgressBarContent(text)
        }
    }
}
