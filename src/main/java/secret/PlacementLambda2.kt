/*
 * Places the measured child of a padding node during layout. Its offset is the node's left and top
 * padding, converted from dp to whole pixels with the measure scope's density.
 */
package secret

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

internal class PlacementLambda2(
    private val node: PaddingModifierNode,
    private val placeable: Placeable,
    private val measureScope: MeasureScope
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // With rtlAware set, placeRelative mirrors x in right-to-left layouts, so the left inset
        // is measured from the right edge; otherwise place uses x as given in every direction.
        if (node.rtlAware) {
            with(scope) {
                placeable.placeRelative(
                    x = with(measureScope) { node.left.roundToPx() },
                    y = with(measureScope) {
                        node.top.roundToPx()
                    }
                )
            }
        } else {
            with(scope) {
                placeable.place(
                    x = with(measureScope) {
                        node.left.roundToPx()
                    },
                    y = with(measureScope) {
                        node.top.roundToPx()
                    }
                )
            }
        }
    }
}
