/*
 * Composable lambda that only reads BottomSheetDefaults.HiddenShape and discards it.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

val HiddenShapeSheetLambda: @Composable () -> Unit = {
  BottomSheetDefaults.HiddenShape
}
