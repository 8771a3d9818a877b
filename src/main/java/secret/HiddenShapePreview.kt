/*
 * Composable that only reads BottomSheetDefaults.HiddenShape and emits no UI.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object HiddenShapePreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BottomSheetDefaults.HiddenShape
    }
}
