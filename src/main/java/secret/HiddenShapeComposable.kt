package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/**
 * Invoking it only reads HiddenShape during composition and emits no UI.
 */
public object HiddenShapeComposable {
        // Only reads the hidden sheet shape; the value itself is not used
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        public operator fun invoke() : Unit {
            BottomSheetDefaults.HiddenShape
        }
    }
