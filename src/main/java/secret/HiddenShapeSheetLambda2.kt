package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Only reads BottomSheetDefaults.HiddenShape and emits no UI; the value goes unused.
 */
internal val HiddenShapeSheetLambda2: @Composable () -> Unit = { BottomSheetDefaults.HiddenShape }
