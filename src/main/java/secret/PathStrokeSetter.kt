/*
 * Setter for vector path nodes that assigns the given brush, which may be null, as the path's
 * stroke.
 */
package secret

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.PathComponent

internal object PathStrokeSetter : Function2<PathComponent, Brush?, Any> {
    override fun invoke(pathComponent: PathComponent, brush: Brush?) {
        pathComponent.stroke = brush
    }
}
