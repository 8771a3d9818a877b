package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.GenericErrorDialog
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.NoInternetDialog

class ErrorDialogContent(
    private val visible: Boolean,
    private val onDismiss: () -> Unit,
    private val type: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only type 0 shows the generic error; every other value shows the no-internet dialog.
        if (type == 0) {
            GenericErrorDialog(visible, onDismiss)
        } else {
            NoInternetDialog(visible, onDismiss)
        }
    }
}
