/*
 * Shows a modal dialog for a blocked account with the given content, and only when visible is
 * true. The back button and taps outside do not close it.
 */
package com.oblavan.onboarding.login.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.oblavan.onboarding.login.models.LoginScreenDataModel

import secret.AccountBlockedDialogContent

@Composable
fun AccountBlockedErrorDialog(
    visible: Boolean,
    content: LoginScreenDataModel.AccountBlockedErrorContent,
    onCtaAction: () -> Unit
) {
    if (!visible) return
    // The empty dismiss handler and both disabled flags mean onCtaAction is the only way out of
    // the dialog.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        AccountBlockedDialogContent(content = content, onCtaAction = onCtaAction)
    }
}
