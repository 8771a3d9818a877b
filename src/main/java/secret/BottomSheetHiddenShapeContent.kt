/*
 * Composable that reads the Material 3 bottom sheet hidden shape under the experimental API
 * opt-in.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun BottomSheetHiddenShapeContent() {
    BottomSheetDefaults.HiddenShape
}
