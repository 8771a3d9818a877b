/*
 * Accessibility semantics for a snackbar: its content becomes a polite live region, and a dismiss
 * action dismisses the snackbar data and reports it handled by returning true.
 */
package secret

import androidx.compose.material3.SnackbarData
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion

class SnackbarSemanticsLambda(private val data: SnackbarData) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.liveRegion = LiveRegionMode.Polite
    receiver.dismiss(
      label = null,
      action = {
        data.dismiss()
        true
      }
    )
  }
}
