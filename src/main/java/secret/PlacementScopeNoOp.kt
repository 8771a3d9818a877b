/*
 * Placement block that positions no children, so none of them are drawn.
 */
package secret

import androidx.compose.ui.layout.Placeable

object PlacementScopeNoOp : (Placeable.PlacementScope) -> Unit {
    // Places nothing.
    override fun invoke(scope: Placeable.PlacementScope) = Unit
}
