package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

// Reads the bottom sheet's hidden shape; the value is not used.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HiddenShapeSheetContent() {
    // This emits no layout nodes; it only reads the shape.
    BottomSheetDefaults.HiddenShape
}
