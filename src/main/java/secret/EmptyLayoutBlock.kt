/*
 * A placement block that places nothing, so no measured child of its layout is placed.
 */
package secret

import androidx.compose.ui.layout.Placeable

internal object EmptyLayoutBlock : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(scope: Placeable.PlacementScope) {}
}
