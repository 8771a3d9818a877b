/*
 * Relays bottom-sheet requests from a flow to the main activity, and only emissions marked visible
 * have any effect.
 */
package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager
import kotlinx.coroutines.flow.FlowCollector

class BottomSheetCollector(
    private val activity: MainActivity
) : FlowCollector<BottomSheetData> {
    override suspend fun emit(bottomSheetData: BottomSheetData) {
        if (
            bottomSheetData.isBottomSheetVisible
        ) {
            // Publishes a not-visible state to the manager, then hands the data to the activity's
            // view model to show as a bottom message.
            BottomSheetManager.publishBottomSheet(makeBottomSheetVisible = false)
            activity.mainViewModel.showBottomMessage(true, bottomSheetData)
        }
    }
}
