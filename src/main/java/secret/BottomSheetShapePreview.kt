/*
 * Reads the hidden shape from BottomSheetDefaults and discards it.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

@Composable
fun BottomSheetShapePreview() {
    BottomSheetDefaults.hiddenShape
}
