/*
 * Writes a width into an int state from an untyped callback value.
 */
package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

class WidthCaptureHandler(
    private val widthState: MutableIntState,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * Mode 0 expects LayoutCoordinates and stores its size width. Any other mode expects a Number
     * and truncates it, so 42.9 becomes 42. A value of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> widthState.intValue = (value as LayoutCoordinates).size.width
            else -> widthState.intValue = (value as Number).toInt()
        }
    }
}
