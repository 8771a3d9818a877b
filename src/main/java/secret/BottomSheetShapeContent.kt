package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/** Reads the bottom sheet's hidden shape; the value is not used. */
@Composable
fun BottomSheetShapeContent() {
    // Emits nothing, so calling this adds no UI to the composition.
    BottomSheetDefaults.hiddenShape
}
