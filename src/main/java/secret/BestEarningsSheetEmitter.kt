/*
 * Asks for the best-earnings bottom sheet to be shown by sending a show intent, carrying its data,
 * into the view model's UI event stream.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainUIIntent
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.BestEarningsBottomSheetData

class BestEarningsSheetEmitter(
    private val viewModel: MainViewModel,
    private val sheetData: BestEarningsBottomSheetData,
) {
    suspend fun emit() {
        viewModel.uiEvents.emit(MainUIIntent.ShowBestEarningsBottomSheet(sheetData))
    }
}
