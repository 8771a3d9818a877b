/*
 * Hides the bottom sheet by writing a copy of its visibility state with visibility set to false,
 * then calls the stored dismiss callback if one is set.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel

class BottomSheetDismissAction(
    private val model: MainViewModel,
    private val onDismiss: MutableState<(() -> Unit)?>
) : () -> Unit {
    override fun invoke(): Unit {
        model.bottomSheetVisibility.value =
            model.bottomSheetVisibility.value.copy(visibility = false)
        onDismiss.value?.invoke()
    }
}
