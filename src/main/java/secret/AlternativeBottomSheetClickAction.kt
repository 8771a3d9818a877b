/*
 * Click action for the alternative replacement bottom sheet: it hides the shared sheet, then runs
 * the click callback held in the sheet data.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.AlternativeReplacementBottomSheetData

class AlternativeBottomSheetClickAction(
 private val viewModel: MainViewModel,
 private val alternativeReplacementBottomSheetData: MutableState<AlternativeReplacementBottomSheetData>
) : () -> Unit {
    override
    fun invoke() {
        // copy keeps the sheet's other fields, and the sheet is hidden before the callback runs.
        viewModel.bottomSheetVisibility.value = viewModel.bottomSheetVisibility.value.copy(visibility = false)
        alternativeReplacementBottomSheetData.value.onClick.invoke()
    }
}
