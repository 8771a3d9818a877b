/*
 * Composable entry point that shows AlertDialogSample, passing no arguments.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.alertdialog.AlertDialogSample

@Composable
fun AlertDialogSampleComposable() {
    AlertDialogSample()
}
