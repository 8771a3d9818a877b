/*
 * Function object that stores the given alpha as the path's fill alpha.
 */
package secret

import androidx.compose.ui.graphics.vector.PathComponent

internal object FillAlphaSetter : (PathComponent, Float) -> Unit {
    override fun invoke(component: PathComponent, alpha: Float) {
        component.fillAlpha = alpha
    }
}
