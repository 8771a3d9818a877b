/*
 * Places the single measured child at the parent's top-left corner, offset 0,0, with no mirroring
 * for right-to-left layouts.
 */
package secret

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class PlaceLayoutLambda(val placeable: Placeable) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.place(0, 0)
        }
    }
}
