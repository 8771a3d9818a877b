/*
 * Exposes two alert-dialog flow-row layouts as one composable lambda. Callers choose the
 * implementation at runtime with an integer flag and pass the same spacing and content either way.
 */
package secret

import androidx.compose.material.AlertDialogFlowRow
import androidx.compose.material3.AlertDialogFlowRow as Material3AlertDialogFlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

// 0 selects the Material implementation, any other value the Material 3 one
val AlertDialogFlowRowLambda: @Composable (
    useMaterial: Int,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    content: @Composable () -> Unit
) -> Unit = { useMaterial, horizontalSpacing, verticalSpacing, content ->
    if (useMaterial == 0) {
        // Content is passed by name because it follows the two spacing arguments.
        AlertDialogFlowRow(horizontalSpacing, verticalSpacing, content = content)
    } else {
        Material3AlertDialogFlowRow(horizontalSpacing, verticalSpacing, content = content)
    }
}
