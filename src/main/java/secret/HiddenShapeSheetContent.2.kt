package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

// Reads the hidden sheet shape; the value itself is not used.
@Composable
fun HiddenShapeSheetContent() {
    // Emits no UI, so the content is empty.
    BottomSheetDefaults.HiddenShape
}
