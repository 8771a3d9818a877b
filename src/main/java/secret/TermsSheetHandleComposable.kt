/*
 * Composable lambda that draws the default bottom sheet drag handle.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

val TermsSheetHandleComposable = @Composable { BottomSheetDefaults.DragHandle() }
