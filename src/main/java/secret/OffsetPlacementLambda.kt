/*
 * Placement callback that places a measured child with a layer, shifted along x by the negated
 * drag offset scaled by the state's factor.
 */
package secret

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class OffsetPlacementLambda(
    val placeable: Placeable,
    val offsetState: DraggableOffsetState
) : ((Placeable.PlacementScope) -> Unit) {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Shifts the content horizontally against the current offset
        val offset = -offsetState.offsetValue.value
        with(placementScope) {
            // For example, a factor of 2 and an offset value of 10.4 give -10.4 × 2 = -20.8, which
            // rounds to -21 pixels. The y position always stays at 0.
            placeable.placeWithLayer(
                (offsetState.offsetFactor() * offset).roundToInt(),
                0
            )
        }
    }
}
