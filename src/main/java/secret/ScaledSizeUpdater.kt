/*
 * Size callback that stores each received size, multiplied by a fixed scale, into shared state.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

class ScaledSizeUpdater(
    private val scale: Float,
    private val sizeState: MutableState<Size>,
) : (Size) -> Unit {
    override fun invoke(size: Size) {
        updateScaledSize(size)
    }

    private fun updateScaledSize(size: Size) {
        val newScaledSizeW = size.width * scale
        val newScaledSizeH = size.height * scale
        // Writes only when a dimension changes, so equal sizes trigger no state update; e.g. scale
        // 0.5 and 200×100 stores 100×50.
        if (sizeState.value.width != newScaledSizeW ||
            sizeState.value.height != newScaledSizeH
        ) {
            sizeState.value = Size(newScaledSizeW, newScaledSizeH)
        }
    }
}
