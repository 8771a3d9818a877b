/*
 * Places the three measured children of an app bar. The start child goes at the left edge, and the
 * end child is flush with the right edge; both are centred vertically. The centre child's position
 * follows the horizontal and vertical arrangements. An instance serves as the placement block of a
 * layout: its fields carry the measure results, and constraints holds packed Constraints bits.
 * Because placeRelative is used, every x is mirrored in right-to-left layouts.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.AppBarKt
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal class AppBarLayoutPlacement(
    val startPlaceable: Placeable,
    val layoutHeight: Int,
    val centerPlaceable: Placeable,
    val horizontalArrangement: Arrangement.Horizontal,
    val constraints: Long,
    val endPlaceable: Placeable,
    val scope: MeasureScope,
    val verticalArrangement: Arrangement.Vertical,
    val minHeight: Int,
    val spacing: Int,
) : (Placeable.PlacementScope) -> Unit{
    override fun invoke(it: Placeable.PlacementScope) {
        //Place start
        val startPlaceableY =
            (layoutHeight - startPlaceable.height) / 2
        it.placeRelative(startPlaceable, 0, startPlaceableY)
        // Constraints(constraints) rebuilds the value from its packed Long so that maxWidth can be
        // read.
        val maxWidth = Constraints(constraints).maxWidth

        //Place Center
        val startX =
            if (horizontalArrangement == Arrangement.Center) {
                (maxWidth - centerPlaceable.width) / 2
            } else if (horizontalArrangement == Arrangement.End) {
                // With End, the centre child sits directly left of the end child.
                maxWidth - centerPlaceable.width - endPlaceable.width
            } else {
                // Any other arrangement puts the centre child right after the start child, but
                // never nearer the edge than AppBarKt.i converted to pixels.
                with(scope) { max(AppBarKt.i.roundToPx(), startPlaceable.width) }
            }
        val startY =
            if (verticalArrangement == Arrangement.Center) {
                (layoutHeight - centerPlaceable.height) / 2
            } else if (verticalArrangement == Arrangement.Bottom) {
                if (minHeight == 0) {
                    layoutHeight - centerPlaceable.height
                } else {
                    // For example, with layoutHeight 64, centre height 20, minHeight 40 and
                    // spacing 8, the extra gap is max(0, 40-20+8)=28, so y=64-20-28=16.
                    layoutHeight -
                            centerPlaceable.height -
                            max(0, minHeight - centerPlaceable.height + spacing)
                }
            } else {
                0
            }
        it.placeRelative(centerPlaceable, startX, startY)

        //Place end
        val xEnd = maxWidth - endPlaceable.width
        it.placeRelative(endPlaceable, xEnd, (layoutHeight - endPlaceable.height) / 2)
    }
}
