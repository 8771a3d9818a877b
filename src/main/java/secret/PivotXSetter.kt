/*
 * Setter that writes a value into a vector group's horizontal pivot, pivotX.
 */
package secret

import androidx.compose.ui.graphics.vector.GroupComponent

internal object PivotXSetter : (GroupComponent, Float) -> Unit {
    override fun invoke(component: GroupComponent, value: Float) {
        component.pivotX = value
    }
}
