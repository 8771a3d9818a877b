/*
 * Stateless setter that assigns the given StrokeJoin to the strokeLineJoin of a vector
 * PathComponent.
 */
package secret

import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.PathComponent

internal object PathStrokeJoinSetter : (PathComponent, StrokeJoin) -> Unit {
    override fun invoke(component: PathComponent, strokeJoin: StrokeJoin) {
        component.strokeLineJoin = strokeJoin
    }
}
