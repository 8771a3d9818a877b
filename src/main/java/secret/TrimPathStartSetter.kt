package secret

import androidx.compose.ui.graphics.vector.PathComponent

/**
 * Updates the trimPathStart property on a path component.
 */
internal object TrimPathStartSetter : (PathComponent, Float) -> Unit {
    override fun invoke(pathComponent: PathComponent, updatedTrim: Float) {
        // The value is the fraction of the path length to skip from its start, usually 0 to 1.
        pathComponent.trimPathStart = updatedTrim
    }
}
