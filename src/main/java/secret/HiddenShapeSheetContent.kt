/*
 * Reads the bottom sheet's hidden shape from Material 3 defaults inside a composable call,
 * returning nothing.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@ExperimentalMaterial3Api
object HiddenShapeSheetContent {

    @Composable
    operator fun invoke() {
        BottomSheetDefaults.HiddenShape
    }

}
