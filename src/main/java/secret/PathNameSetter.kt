package secret

import androidx.compose.ui.graphics.vector.PathComponent

/**
 * Sets the `name` property of a path component.
 */
internal object PathNameSetter : (PathComponent, String) -> Unit {
    override fun invoke(pathComponent: PathComponent, name: String) {
        // Mutates the component in place and returns nothing.
        pathComponent.name = name
    }
}
