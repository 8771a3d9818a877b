/*
 * Dismisses the best-earnings bottom sheet: it hides the snackbar, clears the bottom sheet's
 * visibility, then runs the onDismiss callback from the bottom sheet data, so that callback runs
 * after both are hidden.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.baseline.models.bottomsheet.BottomSheetVisibilityState
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.BestEarningsBottomSheetData

/**
 * bestEarningsState is untyped, so its value must be BestEarningsBottomSheetData or invoke throws
 * a ClassCastException.
 */
class BestEarningsDismissAction(val viewModel: MainViewModel, val bestEarningsState: MutableState<*>) :
    () -> Unit {
    override fun invoke() {
        viewModel.snackBarVisibility.value = false
        // copies the current state with the visibility flag cleared
        viewModel.bottomSheetVisibility.value =
            (viewModel.bottomSheetVisibility.value as BottomSheetVisibilityState).copy(visibility = false)
        (bestEarningsState.value as BestEarningsBottomSheetData).onDismiss.invoke()
    }
}
