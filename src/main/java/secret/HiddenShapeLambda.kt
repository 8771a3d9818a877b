package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

object HiddenShapeLambda {

    /**
     * The opt-in is needed because BottomSheetDefaults here is experimental Material 3 API.
     * Nothing is emitted.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // The shape is read but not used
        BottomSheetDefaults.HiddenShape
    }
}
