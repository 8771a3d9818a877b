/*
 * A composable invoke that reads BottomSheetDefaults.hiddenShape and drops it, so it draws nothing
 * and returns Unit.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
object BottomSheetShapeLambda {
    @Composable
    operator fun invoke() {
        BottomSheetDefaults.hiddenShape
    }
}
