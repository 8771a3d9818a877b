package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Emits no UI; it only reads HiddenShape inside a composition.
 */
object BottomSheetShapeLambda3 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Reads the hidden sheet shape; the result is not used.
        BottomSheetDefaults.HiddenShape
    }
}
