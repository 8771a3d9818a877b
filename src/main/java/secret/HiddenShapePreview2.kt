/*
 * Composable block that only reads BottomSheetDefaults.HiddenShape, emits no UI and discards the
 * value it reads.
 */
package secret

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

public object HiddenShapePreview2 : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        BottomSheetDefaults.HiddenShape
    }
}
