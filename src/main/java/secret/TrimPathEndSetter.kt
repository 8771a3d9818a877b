/*
 * Setter that copies the given float into a path component's trim-path end.
 */
package secret

import androidx.compose.ui.graphics.vector.PathComponent

internal object TrimPathEndSetter : (PathComponent, Float) -> Unit {
    override fun invoke(component: PathComponent, value: Float) {
        component.trimPathEnd = value
    }
}
