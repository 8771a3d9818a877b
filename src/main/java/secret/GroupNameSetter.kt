/*
 * Setter callback that writes the given name onto a vector group component.
 */
package secret

import androidx.compose.ui.graphics.vector.GroupComponent

internal object GroupNameSetter : (GroupComponent, String) -> Unit {
    override fun invoke(component: GroupComponent, name: String) {
        component.name = name
    }
}
