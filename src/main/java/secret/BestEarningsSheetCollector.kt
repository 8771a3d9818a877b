package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.util.BestEarningsBottomSheetData
import com.oblavan.capabilities.util.BottomSheetManager

// Handles each emitted best-earnings sheet state: consumes the request and shows the sheet.
internal fun BestEarningsSheetCollector(
    activity: MainActivity,
    data: BestEarningsBottomSheetData,
) {
    if (data.isBottomSheetVisible) {
        // Resets the request before showing, so a repeated emission won't reopen the sheet.
        BottomSheetManager.publishBestEarningsBottomSheet(false)
        activity.mainViewModel.showBestEarningsBottomSheet(
            show = true,
            bestEarningsBottomSheetData = data,
        )
    }
}
