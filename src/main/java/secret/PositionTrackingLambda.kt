/*
 * Layout callback that feeds measurements into a ComposableContentSource and then asks it to
 * update position. Kind 0 expects layout coordinates and stores the parent's window bounds; any
 * other kind expects an IntSize and stores it as content size.
 */
package secret

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

class PositionTrackingLambda(
    val viewModel: ComposableContentSource,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value of the wrong type for kind throws ClassCastException here.
                val coordinates = value as LayoutCoordinates
                val parent = coordinates.parentLayoutCoordinates
                // Throws if the node has no parent layout.
                val parentSize = parent!!.size
                val windowOffset = parent.positionInWindow()
                viewModel.parentBounds.value = IntRect(
                    offset = IntOffset(
                        x = MathUtils.roundToInt(windowOffset.x),
                        y = MathUtils.roundToInt(windowOffset.y)
                    ),
                    size = parentSize
                )
                viewModel.updatePosition()
            }

            else -> {
                val size = value as IntSize
                viewModel.contentSize.value = size
                viewModel.updatePosition()
            }
        }
    }
}
