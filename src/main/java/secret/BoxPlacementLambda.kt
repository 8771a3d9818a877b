/*
 * Places every measured child inside a box during layout, using the same alignment, layout
 * direction and offset for each child. The x and y offsets come from IntRef holders that are read
 * when invoke runs, not when the object is built.
 */
package secret

import androidx.compose.foundation.layout.placeInBox
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class BoxPlacementLambda(
    private val placeables: Array<Placeable?>,
    private val measurables: List<Measurable>,
    private val measureScope: MeasureScope,
    private val xPosition: Ref.IntRef,
    private val yPosition: Ref.IntRef,
    private val alignment: Alignment
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        // Children are paired by index, so measurables must hold at least as many entries as
        // placeables, in the same order.
        placeables.forEachIndexed { index, placeable ->
            val measurable = measurables[index]

            p1.placeInBox(
                placeable as Placeable,
                measurable,
                measureScope.layoutDirection,
                xPosition.element,
                yPosition.element,
                alignment
            )
        }
    }
}
