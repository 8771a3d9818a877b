/*
 * Bottom sheet dismiss action that writes a copy of the view model's visibility state with its
 * second field set to false, then runs onDismiss's current callback.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel

class BottomSheetDismissAction3(
    private val viewModel: MainViewModel,
    private val onDismiss: MutableState<(() -> Unit)?>
) : Function0<Unit> {
    override fun invoke() {
        val visibility = viewModel.bottomSheetVisibility.value
        // Keeps the current first value and hides the sheet.
        viewModel.bottomSheetVisibility.value = visibility.copy(visibility.component1(), false)
        // The lambda is read when the action runs, and a null value skips the call.
        onDismiss.value?.invoke()
    }
}
