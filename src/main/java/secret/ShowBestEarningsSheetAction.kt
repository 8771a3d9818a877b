/*
 * Shows the circular progress bar, hides the snackbar and the bottom sheet, then runs the click
 * action of the best-earnings sheet data.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.baseline.models.bottomsheet.BottomSheetVisibilityState
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.BestEarningsBottomSheetData

class ShowBestEarningsSheetAction(
    val currentViewModel: MainViewModel,
    val bestEarningsBottomSheetDataState: MutableState<BestEarningsBottomSheetData>
) : () -> Unit {
    override fun invoke() {
        currentViewModel.circularBarVisibility.value = true
        currentViewModel.snackBarVisibility.value = false
        // copy changes only visibility and keeps the rest of the current sheet state.
        currentViewModel.bottomSheetVisibility.value =
            (currentViewModel.bottomSheetVisibility.value as BottomSheetVisibilityState).copy(visibility = false)
        // The state is read when the action runs, so the latest sheet data's onClick is called.
        bestEarningsBottomSheetDataState.value.onClick()
    }
}
