package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

public object HiddenShapePreview2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reads HiddenShape and discards it, so nothing is emitted.
        BottomSheetDefaults.HiddenShape
    }
}
