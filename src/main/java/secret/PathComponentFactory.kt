/*
 * Creates a new empty vector PathComponent each time it is invoked.
 */
package secret

import androidx.compose.ui.graphics.vector.PathComponent

internal object PathComponentFactory : () -> PathComponent {
    override fun invoke(): PathComponent = PathComponent()
}
