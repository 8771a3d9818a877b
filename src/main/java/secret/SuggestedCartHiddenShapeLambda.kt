package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * This has to be composable, because HiddenShape can only be read inside a composition.
 */
object SuggestedCartHiddenShapeLambda {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Reads the hidden sheet shape; the value itself is not used.
        BottomSheetDefaults.HiddenShape
    }
}
