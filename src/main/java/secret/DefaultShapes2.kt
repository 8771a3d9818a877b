/*
 * Creates a Material Shapes with its default values on every call.
 */
package secret

import androidx.compose.material.Shapes

internal object DefaultShapes2 : () -> Shapes {
    override fun invoke(): Shapes = Shapes()
}
