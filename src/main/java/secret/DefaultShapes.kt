/*
 * Returns a new Material 3 Shapes with its default values on each call.
 */
package secret

import androidx.compose.material3.Shapes

object DefaultShapes : () -> Shapes {
    override fun invoke(): Shapes = Shapes()
}
