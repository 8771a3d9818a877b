/*
 * Supplies a placeholder Placeable whose width and height are fixed at construction, so a layout
 * can reserve that space while placing it has no effect.
 */
package secret

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Placeable of a fixed size that provides no alignment lines and draws nothing
class EmptyAlignmentPlaceable(
    measuredWidth: Int,
    measuredHeight: Int,
    private val kind: Int
) : Placeable() {
    /**
     * measuredSize is set in init so the size is already in place before any parent reads it.
     */
    init {
        measuredSize = IntSize(measuredWidth, measuredHeight)
    }

    override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified

    /**
     * Placement is a no-op: position, zIndex and the layer block are all ignored.
     */
    override fun placeAt(
        position: IntOffset,
        zIndex: Float,
        layerBlock: (GraphicsLayerScope.() -> Unit)?
    ) {
    }
}
