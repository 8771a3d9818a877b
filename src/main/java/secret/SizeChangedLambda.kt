/*
 * Feeds layout measurements into a ComposableContentOwner. Depending on callsiteKind, it records
 * either the parent's bounds in window coordinates or the content's size, then asks the owner to
 * recompute its position.
 */
package secret

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

internal class SizeChangedLambda(
    private val owner: ComposableContentOwner,
    private val callsiteKind: Int
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        // Kind 0 expects LayoutCoordinates and any other kind expects an IntSize; a mismatched
        // argument fails the cast.
        if (callsiteKind == 0) {
            val childCoordinates = argument as LayoutCoordinates
            // Throws if the coordinates have no parent layout.
            val parentCoordinates = childCoordinates.parentLayoutCoordinates!!
            val parentSize = parentCoordinates.size
            val positionInWindow = parentCoordinates.positionInWindow()
            val windowBounds = IntRect(
                IntOffset(
                    MathUtils.roundToInt(positionInWindow.x),
                    MathUtils.roundToInt(positionInWindow.y)
                ),
                parentSize
            )
            owner.parentBounds.value = windowBounds
            owner.updatePosition()
        } else {
            val size = argument as IntSize
            owner.contentSize.value = size
            owner.updatePosition()
        }
    }
}
