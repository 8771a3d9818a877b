/*
 * Shows a non-dismissable logout dialog with cancel and logout actions while showDialog is true,
 * and nothing otherwise.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun LogoutDialog(
    showDialog: Boolean,
    onCancelCtaAction: () -> Unit,
    onLogoutCtaAction: () -> Unit,
) {
    if (showDialog) {
        // Back press, outside taps and dismiss requests are ignored, so closing relies on the
        // caller clearing showDialog.
        Dialog(
            onDismissRequest = { /* Do nothing */ },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
        ) {
            LogoutDialogContent(onCancelCtaAction, onLogoutCtaAction)
        }
    }
}
