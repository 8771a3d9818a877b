/*
 * A composable call that reads BottomSheetDefaults.hiddenShape and returns nothing.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

object BottomSheetShapeLambda2 {

    @Composable
    operator fun invoke() {
        BottomSheetDefaults.hiddenShape
    }

}
