/*
 * A composable Preview that only reads BottomSheetDefaults.HiddenShape and draws nothing.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

class BottomSheetPreviewLambda {

    @Composable
    fun Preview() {
        BottomSheetDefaults.HiddenShape
    }
}
