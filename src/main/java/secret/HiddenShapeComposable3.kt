package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * A composable function that reads the hidden shape of `BottomSheetDefaults`.
 */
object HiddenShapeComposable3: @Composable () -> Unit {

    /**
     * Reads the hidden shape for the bottom sheet.
     */
    @Composable
    override fun invoke() {
        // The value is read and discarded; nothing is drawn or returned.
        BottomSheetDefaults.HiddenShape
    }
}
