/*
 * A callback that copies a measured value into a float state, so recomposition or animation code
 * can read it later.
 */
package secret

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class FloatStateUpdater(
    private val floatState: MutableFloatState,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(coords: Any?) {
        // Mode 0 casts its argument to layout coordinates and stores its y position in the root,
        // and any other mode casts to a graphics layer scope and stores its height; a wrong
        // argument type throws ClassCastException.
        when (mode) {
            0 -> floatState.floatValue = (coords as LayoutCoordinates).positionInRoot().y
            else -> floatState.floatValue = (coords as GraphicsLayerScope).size.height
        }
    }
}
