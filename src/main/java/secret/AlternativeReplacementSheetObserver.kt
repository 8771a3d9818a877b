/*
 * Collects the alternative-replacement bottom sheet state and passes each value to a collector
 * tied to the main activity.
 */
package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.util.BottomSheetManager
import kotlinx.coroutines.flow.collectLatest

internal class AlternativeReplacementSheetObserver(private val activity: MainActivity) {
    suspend fun observe() {
        val flow = BottomSheetManager.observeAlternativeReplacementBottomSheetState()
        // collectLatest cancels the collector's work on an older state when a newer one arrives,
        // and observe() suspends for as long as the flow runs.
        flow.collectLatest(AlternativeReplacementSheetCollector(activity))
    }
}
