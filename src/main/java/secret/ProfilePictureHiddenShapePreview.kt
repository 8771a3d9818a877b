/*
 * Reads the Material 3 bottom sheet hidden shape during composition and discards it.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

@Composable
fun ProfilePictureHiddenShapePreview() {
    BottomSheetDefaults.hiddenShape
}
