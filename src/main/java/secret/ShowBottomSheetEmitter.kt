/*
 * Suspend block, run within a coroutine scope, that emits a show-bottom-sheet intent carrying the
 * given data into the main view model's intent flow.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainUIIntent
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.BottomSheetData
import kotlinx.coroutines.CoroutineScope

class ShowBottomSheetEmitter(
    private val viewModel: MainViewModel,
    private val sheetData: BottomSheetData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.intentFlow.emit(MainUIIntent.ShowBottomSheet(sheetData))
    }
}
