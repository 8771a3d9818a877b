/*
 * Returns a composable that shows one of two error dialogs, both given the same visibility flag
 * and dismiss callback.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.GenericErrorDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog

fun ErrorDialogContent(
    visible: Boolean,
    onDismiss: () -> Unit,
    type: Int
): @Composable () -> Unit = {
    if (type == 0) {
        // Only type 0 selects the generic dialog; every other value, such as 1 or -1, falls
        // through to the no-internet dialog.
        GenericErrorDialog(visible, onDismiss)
    } else {
        NoInternetDialog(visible, onDismiss)
    }
}
