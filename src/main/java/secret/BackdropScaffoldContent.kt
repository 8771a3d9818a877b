/*
 * Lays out the back and front layers of a backdrop scaffold, choosing between a plain stacked
 * column and BackLayerTransition depending on whether gestures are enabled.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.BackLayerTransition
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.Composable

@Composable
private fun BackdropScaffoldContent(
    gesturesEnabled: Boolean,
    scaffoldState: BackdropScaffoldState,
    backLayerContent: @Composable () -> Unit,
    frontLayerContent: @Composable () -> Unit,
) {
    if (gesturesEnabled) {
        Column(verticalArrangement = Arrangement.Top) {
            backLayerContent()
            frontLayerContent()
        }
    } else {
        // When gestures are disabled, the transition is driven by the scaffold state's targetValue
        // rather than its current value.
        BackLayerTransition(scaffoldState.targetValue, backLayerContent, frontLayerContent)
    }
}
