/*
 * Close handler for the best-earnings bottom sheet: hides the view model's snackbar and sheet,
 * then calls the sheet data's own close callback.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.BestEarningsBottomSheetData

class CloseBestEarningsSheetLambda(
    private val viewModel: MainViewModel,
    private val sheetState: MutableState<BestEarningsBottomSheetData>
) : () -> Unit {
    override fun invoke() {
        viewModel.snackBarVisibility.value = false
        // copy keeps the sheet's other fields.
        viewModel.bottomSheetVisibility.value =
            viewModel.bottomSheetVisibility.value.copy(visibility = false)
        sheetState.value.onCloseClick()
    }
}
