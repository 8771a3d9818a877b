/*
 * Sealed set of one-shot commands for the main screen. A when over them can be exhaustive, and
 * each subclass carries the data for one snackbar or bottom-sheet variant.
 */
package com.oblavan.baseline.ui.main.intents

import androidx.compose.ui.unit.Dp

import com.oblavan.capabilities.util.AlternativeReplacementBottomSheetData
import com.oblavan.capabilities.util.BestEarningsBottomSheetData
import com.oblavan.capabilities.util.BottomSheetData
import com.oblavan.capabilities.util.enums.SnackBarType

sealed class MainUIIntent {
    /**
     * Every field is required, so callers supply both an image URL and a drawable id.
     */
    data class ShowMessage(
        val message: String,
        val imageUrl: String,
        val imageDrawable: Int,
        val imageSize: Dp,
        val snackBarType: SnackBarType
    ) : MainUIIntent()

    data class ShowBottomSheet(
        val bottomSheetData: BottomSheetData,
    ) : MainUIIntent()

    data class ShowAlternativeReplacementBottomSheet(
        val bottomSheetData: AlternativeReplacementBottomSheetData,
    ) : MainUIIntent()

    data class ShowBestEarningsBottomSheet(
        val bottomSheetData: BestEarningsBottomSheetData,
    ) : MainUIIntent()
}
