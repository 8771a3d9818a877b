/*
 * Places one measured child in the middle of a container of the given size by splitting the
 * leftover space on each axis.
 */
package secret

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class CenteredPlacementLayout2(
    private val containerWidth: Int,
    private val containerHeight: Int,
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // For example, a 100-wide container and a 41-wide child give 29.5, which rounds to 30. A
        // child wider than the container gets a negative offset.
        val xPosition = ((containerWidth - placeable.width) / 2f).roundToInt()
        val yPosition = ((containerHeight - placeable.height) / 2f).roundToInt()
        with(placementScope) {
            placeable.place(xPosition, yPosition)
        }
    }
}
