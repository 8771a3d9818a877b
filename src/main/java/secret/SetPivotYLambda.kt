/*
 * Sets a vector group's vertical pivot to the given float value.
 */
package secret

import androidx.compose.ui.graphics.vector.GroupComponent

internal object SetPivotYLambda : (GroupComponent, Float) -> Unit {
    override fun invoke(p1: GroupComponent, p2: Float) { // SetPivotYLambda
        p1.pivotY = p2
    }
}
