/*
 * Layout modifier node that applies padding around one child. The child is measured with the
 * incoming constraints shrunk by the total padding. The node's size is the child's size plus that
 * padding, clamped back into the incoming constraints. Placement goes to PaddingPlacementLambda.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

class PaddingModifierNode2 : Modifier.Node(), LayoutModifierNode {
    /**
     * Must be assigned before the first measure, or reading it throws.
     */
    lateinit var padding: PaddingValues




    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Left and right are resolved with layoutDirection, so start and end padding swap sides in
        // right-to-left layouts.
        val horizontal = padding.calculateLeftPadding(layoutDirection)


        // Any negative side fails here with IllegalArgumentException before the child is measured.
        require(
            horizontal >= 0.dp && padding.calculateTopPadding() >= 0.dp &&
                    padding.calculateRightPadding(layoutDirection) >= 0.dp &&
                    padding.calculateBottomPadding() >= 0.dp
        ) { "Padding must be non-negative" }
        // Each side is rounded to pixels separately, so the total can differ from rounding the
        // sum.
        val horizontalPadding =
            (padding.calculateLeftPadding(layoutDirection).roundToPx() ) +
                    padding.calculateRightPadding(
                        layoutDirection
                    ).roundToPx()
        val verticalPadding =
            padding.calculateTopPadding().roundToPx() + padding.calculateBottomPadding()
                .roundToPx()

        // Example: max width 100, left 8 and right 8 give a child max width of 84; a child 84 wide
        // then yields width 84 + 16 = 100.
        val placeable = measurable.measure(constraints.offset(-horizontalPadding, -verticalPadding))
        val width = constraints.constrainWidth(placeable.width + horizontalPadding)
        val height = constraints.constrainHeight(placeable.height + verticalPadding)
        return layout(
            width,
            height,
            placementBlock = PaddingPlacementLambda(placeable, this, this@PaddingModifierNode2)
        )
    }
}
