/*
 * Converts a DpSize to whole pixels with the given density and stores the result in sizeState. For
 * example, 10.dp wide at density 2.5 becomes 25 px.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

class SizeChangeLambda(
    private val density: Density,
    private val sizeState: MutableState<IntSize>
) : (DpSize) -> Unit {

    override fun invoke(size: DpSize) {
        sizeState.value = IntSize(
            width = with(density) { size.width.roundToPx() },
            height = with(density) { size.height.roundToPx() }
        )
    }
}
