/*
 * Places a row of items, a divider and an indicator in one placement pass. Items are laid left to
 * right at a fixed stride. The divider slot is then subcomposed, measured and pinned to the
 * bottom. Last, the indicator slot is subcomposed and placed at the origin with a fixed size.
 * Because subcompose is called here, this function has to run inside the layout block of the same
 * SubcomposeMeasureScope.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref

internal class DividerIndicatorLayout(
    val items: ArrayList<Placeable>,
    val subcomposeMeasureScope: SubcomposeMeasureScope,
    val placeables: @Composable () -> Unit,
    val textMeasurableStat: Ref.IntRef,
    val sizeConstraints: Long,
    val maxHeight: Int,
    val indicator: @Composable (List<*>) -> Unit,
    val indicatorItems: List<*>,
    val maxWidth: Int,
    val indicatorOffset: Int
) : Function1<PlacementScope, Unit> {
    override fun invoke(placementScope: PlacementScope) {
        var itemIndex = 0
        for (item in items) {
            // x is stride times index, and itemIndex++ is post-increment, so the first item sits
            // at 0 and, with a 120 px stride, the third lands at 240. placeRelative mirrors x in
            // right-to-left layouts.
            with(placementScope) { item.placeRelative(textMeasurableStat.element * itemIndex++, 0) }
        }
        val itemsIterator = subcomposeMeasureScope.subcompose(SubcomposeSlot.Divider, placeables).iterator()
        for (indicator in itemsIterator) {
            // This reuses the outer constraints with minHeight set to 0 so the divider keeps its
            // natural height. It is bottom-aligned at maxHeight minus its height, for example a 48
            // px row and a 1 px divider give y 47.
            val placeable = indicator.measure(Constraints(sizeConstraints).copy(minHeight = 0))
            with(placementScope) { placeable.placeRelative(0, maxHeight - placeable.height) }
        }
        for (indicator3 in subcomposeMeasureScope.subcompose(SubcomposeSlot.Indicator) {
                    IndicatorContent(indicator, indicatorItems, maxWidth)
                }) {
            with(placementScope) {
                // Constraints.fixed forces width indicatorOffset and the full row height, so the
                // indicator content covers that box from the top-left corner.
                indicator3.measure(Constraints.fixed(indicatorOffset, maxHeight)).placeRelative(
                    0,
                    0
                )
            }
        }
    }
}
