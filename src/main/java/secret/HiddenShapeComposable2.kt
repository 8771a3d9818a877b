package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Must run inside a composition because it is a composable, even though it emits no UI.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HiddenShapeComposable2() {
    // The shape is read but not used
    BottomSheetDefaults.HiddenShape
}
