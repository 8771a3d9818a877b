/*
 * Extends a Modifier with an animated selection magnifier for the given selection manager. It
 * reads the current density and keeps one remembered size state that starts at zero. That state
 * goes to both objects handed to animatedSelectionMagnifier, so they share the size. It must run
 * in composition because it uses remember and LocalDensity.
 */
package secret

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

class TextFieldMagnifierModifier(val selectionManager: TextFieldSelectionManager) {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        val density = LocalDensity.current
        val magnifierSize = remember { mutableStateOf(IntSize.Zero) }

        val magnifierCenter = SnackbarDismissAction(10, selectionManager, magnifierSize)
        // magnifierSize is the same remembered object on every recomposition, so only a density
        // change rebuilds this lambda.
        val platformMagnifier = remember(magnifierSize, density) { MagnifierCenterLambda(density, magnifierSize) }

        return animatedSelectionMagnifier(magnifierCenter, platformMagnifier)
    }
}
