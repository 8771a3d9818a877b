/*
 * A layout modifier node that pins its child to the width and height states multiplied by scale.
 * Each axis without a usable state falls back to the incoming constraints. The owner sets scale,
 * widthState and heightState, and measure reads them each time it runs.
 */
package secret

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

internal class ScaledConstraintsModifierNode() :
    Modifier.Node(),
    LayoutModifierNode {
    /**
     * Defaults to 0, so with a width state set and scale unchanged, the child is pinned to width
     * 0.
     */
    var scale: Float = 0f
    var widthState: State<Int>? = null
    var heightState: State<Int>? = null

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // A null state and a value of Int.MAX_VALUE both leave that axis to the incoming
        // constraints.
        val maxWidth = widthState?.value?.takeIf { it != Int.MAX_VALUE } ?: Int.MAX_VALUE
        val maxHeight = heightState?.value?.takeIf { it != Int.MAX_VALUE } ?: Int.MAX_VALUE
        val scaledWidth =
            if (maxWidth != Int.MAX_VALUE) FloatRounder.roundToInt(maxWidth.toFloat() * scale) else Int.MAX_VALUE
        val scaledHeight =
            if (maxHeight != Int.MAX_VALUE) FloatRounder.roundToInt(maxHeight.toFloat() * scale) else Int.MAX_VALUE
        // Min and max are set to the same scaled value, which pins that axis: width 200 with scale
        // 0.5 rounds to 100, giving minWidth = maxWidth = 100.
        val newMinWidth = if (scaledWidth != Int.MAX_VALUE) scaledWidth else constraints.minWidth
        val newMinHeight = if (scaledHeight != Int.MAX_VALUE) scaledHeight else constraints.minHeight
        val scaledConstraints =
            Constraints(
                minWidth = newMinWidth,
                maxWidth = if (scaledWidth == Int.MAX_VALUE) constraints.maxWidth else scaledWidth,
                minHeight = newMinHeight,
                maxHeight = if (scaledHeight == Int.MAX_VALUE) constraints.maxHeight else scaledHeight,
            )
        val placeable = measurable.measure(scaledConstraints)
        // The node reports exactly the child's measured size and places the child through
        // PlaceableLayout.
        return layout(
            placeable.width,
            placeable.height,
            placementBlock = PlaceableLayout(placeable),
        )
    }
}
