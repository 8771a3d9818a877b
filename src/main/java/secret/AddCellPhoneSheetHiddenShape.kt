package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/** Content that only reads the hidden bottom sheet shape and shows nothing. */
val addCellPhoneSheetHiddenShape: @Composable () -> Unit = {
    BottomSheetDefaults.HiddenShape
}
