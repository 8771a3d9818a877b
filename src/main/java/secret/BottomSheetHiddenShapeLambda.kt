/*
 * Reads the bottom sheet's hidden shape inside a composition and discards the value.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object BottomSheetHiddenShapeLambda {

    @Composable
    operator fun invoke() {
        BottomSheetDefaults.HiddenShape
    }
}
