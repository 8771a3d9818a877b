/*
 * Holds two Compose paths and one PathMeasure, created once per instance.
 */
package secret

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure

class PathMeasureState {
    val checkPath = Path()
    val pathMeasure = PathMeasure()
    val pathToDraw = Path()
}
