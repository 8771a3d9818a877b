/*
 * Composable lambda whose body only reads BottomSheetDefaults.HiddenShape; the opt-in covers that
 * experimental Material3 API.
 */
package secret

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
internal val HiddenShapeSheetLambda2: @Composable () -> Unit = { BottomSheetDefaults.HiddenShape }
