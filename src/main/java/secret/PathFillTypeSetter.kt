/*
 * Sets the fill rule a vector path component uses when drawn.
 */
package secret

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathComponent

internal fun setPathFillType(component: PathComponent, fillType: PathFillType) {
    component.pathFillType = fillType
}
