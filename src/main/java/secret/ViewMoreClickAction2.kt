/*
 * Reads the bottom-sheet data when invoked, not when constructed, so the click always uses the
 * current onViewMoreClick.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.util.BestEarningsBottomSheetData

class ViewMoreClickAction2(private val bottomSheetData: MutableState<BestEarningsBottomSheetData>) :
    () -> Unit {
    override fun invoke() {
        bottomSheetData.value.onViewMoreClick.invoke()
    }
}
