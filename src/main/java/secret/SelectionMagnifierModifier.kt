/*
 * Adds Compose's animated selection magnifier to a modifier for one SelectionManager. Each
 * composition reads the current density and keeps a remembered size state. It builds two lambdas
 * over that shared size state: the first is passed as the first magnifier argument, and the second
 * supplies the magnifier center.
 */
package secret

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

internal class SelectionMagnifierModifier(private val selectionManager: SelectionManager) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val localDensity = LocalDensity.current
        // Remembered without keys, so the same state object survives recompositions and is shared
        // by both lambdas.
        val magnifierSize = remember { mutableStateOf(IntSize.Zero) }
        val onDismissRequest = DrawerDismissAction(9, selectionManager, magnifierSize)
        // Because the size state object is stable, this center lambda is in practice rebuilt only
        // when the density changes.
        val magnifierCenter =
            remember(magnifierSize, localDensity) {
                MagnifierCenterLambda(localDensity, magnifierSize)
            }
        return modifier.animatedSelectionMagnifier(
            onDismissRequest,
            magnifierCenter,
        )
    }
}
