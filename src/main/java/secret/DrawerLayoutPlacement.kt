/*
 * Places a drawer and the main content side by side in one row, with both shifted horizontally by
 * the drawer state's current offset.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

/**
 * Placement block for drawer layout.
 */
class DrawerLayoutPlacement(
    private val drawerPlaceable: Placeable,
    private val contentPlaceable: Placeable,
    private val drawerState: DrawerState
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // The drawer sits just past the content's right edge: an offset of -120.4 and a
            // content width of 400 put the content at -120 and the drawer at 280.
            drawerPlaceable.placeRelative(drawerState.offset.value.roundToInt() + contentPlaceable.width, 0)
            contentPlaceable.placeRelative(drawerState.offset.value.roundToInt(), 0)
        }
    }
}
