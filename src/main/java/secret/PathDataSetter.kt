/*
 * Setter that assigns a list of path nodes as the path data of a vector path component.
 */
package secret

import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.PathNode

internal object PathDataSetter : (PathComponent, List<PathNode>) -> Unit {
    override fun invoke(component: PathComponent, value: List<PathNode>) {
        component.pathData = value
    }
}
