/*
 * Measures and places children in one of two ways chosen by the constructor. The first uses a list
 * of rectangles fetched anew on each measure pass; the second is a two-child drawer layout tied to
 * a DrawerState. Both build a placement block, PlacementBlock or DrawerPlacementBlock, which does
 * the placing, so measure only settles sizes and offsets.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import kotlin.math.floor

class ScopedMeasurePolicy : MeasurePolicy {

    // 0: places children at the supplied rects, 1: drawer layout
    @JvmField
    val mode: Int

    @JvmField
    val source: Any

    constructor(drawerState: DrawerState) {
        mode = 1
        source = drawerState
    }

    constructor(placements: () -> List<Rect?>?) {
        mode = 0
        source = placements
    }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list: List<Rect?>? = (source as () -> List<Rect?>?).invoke()
                val coordinates: ArrayList<Pair<Placeable, IntOffset>>?
                if (list != null) {
                    coordinates = ArrayList(list.size)
                    for (index in 0 until list.size) {
                        val bounds: Rect? = list[index]
                        val pair: Pair<Placeable, IntOffset>?
                        if (bounds != null) {
                            // Sizes are floored and positions rounded: a rect from (10.4, 20.6) to
                            // (60.9, 50.2) gives a max of 50 by 29 and an offset of (10, 21). A
                            // null rect leaves its child unmeasured and unplaced.
                            pair = Pair(
                                measurables[index].measure(
                                    Constraints(
                                        maxWidth = floor(bounds.width).toInt(),
                                        maxHeight = floor(bounds.height).toInt()
                                    )
                                ),
                                IntOffset(
                                    MathCompat.roundToInt(bounds.left),
                                    MathCompat.roundToInt(bounds.top)
                                )
                            )
                        } else {
                            pair = null
                        }

                        if (pair != null) {
                            coordinates.add(pair)
                        }
                    }
                } else {
                    coordinates = null
                }

                // The layout takes the full max constraints whatever the rects cover, and a null
                // rect list reaches PlacementBlock as null.
                return layout(
                    constraints.maxWidth,
                    constraints.maxHeight,
                    placementBlock = PlacementBlock(coordinates)
                )
            }
            else -> {
                // This needs at least two children; both get the incoming constraints, and the
                // layout takes the second child's size.
                val firstPlaceable: Placeable = measurables[0].measure(constraints)
                val secondPlaceable: Placeable = measurables[1].measure(constraints)
                return layout(
                    secondPlaceable.width,
                    secondPlaceable.height,
                    placementBlock = DrawerPlacementBlock(secondPlaceable, firstPlaceable, source as DrawerState)
                )
            }
        }
    }
}
