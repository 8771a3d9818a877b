/*
 * Asks the main screen to show the alternative replacement bottom sheet by emitting an intent with
 * its data on the view model's uiEvents.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainUIIntent
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.AlternativeReplacementBottomSheetData

class ShowAlternativeSheetEffect(
    val viewModel: MainViewModel,
    val alternativeReplacementBottomSheetData: AlternativeReplacementBottomSheetData,
) {
    suspend operator fun invoke() {
        viewModel.uiEvents.emit(MainUIIntent.ShowAlternativeReplacementBottomSheet(alternativeReplacementBottomSheetData))
    }
}
