/*
 * Dismiss callback for a bottom sheet: it sets the view model's sheet visibility to false, then
 * runs the dismiss handler stored in the current sheet data.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.AlternativeReplacementBottomSheetData
import kotlin.jvm.internal.Lambda

class BottomSheetDismissAction2(
    val viewModel: MainViewModel,
    val state: MutableState<AlternativeReplacementBottomSheetData>,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {

        // The visibility value is replaced with a copy, so other fields of that value stay as they
        // were.
        viewModel.bottomSheetVisibility.value = viewModel.bottomSheetVisibility.value.copy(visibility = false)
        state.value.onDismiss()
    }
}
