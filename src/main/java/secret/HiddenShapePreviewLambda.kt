/*
 * Reads BottomSheetDefaults.HiddenShape during composition and then drops the value.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object HiddenShapePreviewLambda {

    @Composable
    operator fun invoke() {
        val ignored = BottomSheetDefaults.HiddenShape
    }
}
