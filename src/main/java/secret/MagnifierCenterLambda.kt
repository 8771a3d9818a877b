/*
 * Turns a center provider into a text-style magnifier modifier and records the magnifier's size,
 * converted to whole pixels, in the shared state whenever it changes.
 */
package secret

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MagnifierStyle
import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

class MagnifierCenterLambda(
    private val density: Density,
    private val centerState: MutableState<IntSize>
) : (() -> Offset) -> Modifier {

    @OptIn(ExperimentalFoundationApi::class)
    override operator fun invoke(center: (() -> Offset)): Modifier {
        return Modifier.magnifier(
            sourceCenter = { center() },
            style = MagnifierStyle.TextDefault,
            onSizeChanged = { size ->
                centerState.value = with(density) {
                    // roundToPx uses the captured density, so 50.dp at density 2 becomes 100 px.
                    IntSize(size.width.roundToPx(), size.height.roundToPx())
                }
            }
        )
    }
}
