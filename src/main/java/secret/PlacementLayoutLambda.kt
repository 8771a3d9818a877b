/*
 * Layout placement block that puts the placeable at the origin, mirrored in right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable

internal class PlacementLayoutLambda(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(`$this$layout`: Placeable.PlacementScope) {
        with(`$this$layout`) { placeable.placeRelative(0, 0) }
    }
}
