/*
 * Collects alternative replacement sheet data. When the data is marked visible, it publishes false
 * to BottomSheetManager, then has the activity's main view model show the sheet with that same
 * data. Data not marked visible is ignored.
 */
package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.util.AlternativeReplacementBottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager

class AlternativeReplacementSheetCollector(private val activity: MainActivity) :
    suspend (AlternativeReplacementBottomSheetData) -> Unit {
    override suspend fun invoke(sheetData: AlternativeReplacementBottomSheetData) {
        if (sheetData.isBottomSheetVisible) {
            BottomSheetManager.publishAlternativeReplacementBottomSheet(false)
            activity.mainViewModel.showAlternativeReplacementBottomSheet(true, sheetData)
        }
    }
}
