package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Composable singleton of the maximum amount bottom sheet; reads BottomSheetDefaults.HiddenShape.
 */
object MaximumAmountSheetLambda : @Composable () -> Unit {
    /**
     * Opt-in is required because BottomSheetDefaults belongs to the experimental Material3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        BottomSheetDefaults.HiddenShape
    }
}
