package secret

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Places a measured child offset by the padding node's left and top padding, rounded to whole
 * pixels with the measure scope's density.
 */
class PaddingPlacementLambda(
    private val placeable: Placeable,
    private val measureScope: MeasureScope,
    private val paddingNode: PaddingModifierNode2
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Padding is read when placement runs, not at construction. Left padding is resolved for
        // the current layout direction, so start padding lands on the right in right-to-left
        // layouts.
        val padding = paddingNode.padding
        placementScope.run {
            placeable.place(
                with(measureScope) {
                    padding.calculateLeftPadding(layoutDirection).roundToPx()
                },
                with(measureScope) {
                    paddingNode.padding.calculateTopPadding().roundToPx()
                }
            )
        }
    }
}
