@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package secret

import androidx.compose.ui.graphics.vector.GroupComponent

/**
 * Scale y setter lambda: sets the vertical scale of a vector group.
 */
object ScaleYSetterLambda : Function2<GroupComponent, Float, Unit> {

    /**
     * Writes the vertical scale only. A value of 1 leaves the group's height unscaled.
     */
    override fun invoke(node: GroupComponent, value: Float) {
        node.scaleY = value
    }
}
