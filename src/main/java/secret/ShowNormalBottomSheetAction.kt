package secret

import androidx.compose.runtime.MutableState
import com.oblavan.baseline.models.bottomsheet.BottomSheetVisibilityState
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum

/**
 * Clears the second flag of the bottom sheet visibility state and switches the sheet to the normal pop-up type.
 */
class ShowNormalBottomSheetAction(
    private val viewModel: MainViewModel,
    private val sheetTypeState: MutableState<BottomSheetTypeEnum>
) : () -> Unit {
    override fun invoke() {
        // The state is read once and copied by position, so any fields after the second keep their
        // current values.
        val current: BottomSheetVisibilityState = viewModel.bottomSheetVisibility.value
        // Only the second property changes; the first keeps its current value
        viewModel.bottomSheetVisibility.value =
            current.copy(current.component1(), false)
        // Every call sets the normal pop-up type, whatever type was shown before.
        sheetTypeState.value = BottomSheetTypeEnum.NORMAL_POP_UP
    }
}
