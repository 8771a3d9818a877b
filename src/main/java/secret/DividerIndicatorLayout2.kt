/*
 * Placement block for a tab row: places pre-measured tabs, then subcomposes the divider and
 * indicator slots and places them. Later placed children draw on top, so the indicator is placed
 * last over divider and tabs.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

internal class DividerIndicatorLayout2(
    private val items: List<Placeable>,
    private val scope: SubcomposeMeasureScope,
    private val dividerContent: @Composable() () -> Unit,
    private val itemSpacing: Int,
    private val constraints: Constraints,
    private val containerHeight: Int,
    private val indicatorContent: @Composable() (Any?) -> Unit,
    private val indicatorArgs: List<Any?>,
    private val selectedIndex: Int,
    private val indicatorWidth: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Tabs sit at fixed steps of itemSpacing from the left edge at y 0. For example, a
            // spacing of 120 puts the third tab at x 240.
            items.forEachIndexed { index: Int, placeable: Placeable ->
                placeable.placeRelative(index * itemSpacing, 0)
            }
            for (measurable in this@DividerIndicatorLayout2.scope.subcompose(
                slotId = TabRowSlot.Divider,
                content = dividerContent,
            )) {
                // Dropping minHeight lets the divider keep its own height. It is then
                // bottom-aligned: a container of 48 with a divider of 1 places it at y 47.
                val minConstraints: Constraints = constraints.copy(minHeight = 0)
                val measure: Placeable = measurable.measure(minConstraints)
                val height: Int = measure.height
                measure.placeRelative(
                    x = 0,
                    y = containerHeight - height,
                )
            }
            // The indicator content is wrapped with its arguments and the selected index. It is
            // measured at exactly indicatorWidth by the container height and placed at the origin.
            for (measurable2 in this@DividerIndicatorLayout2.scope.subcompose(
                slotId = TabRowSlot.Indicator,
                content = TabContentComposable2(
                    indicatorArgs = indicatorContent,
                    rawArgs = indicatorArgs,
                    index = selectedIndex,
                ),
            )) {
                measurable2.measure(Constraints.fixed(width = indicatorWidth, height = containerHeight)).placeRelative(
                    x = 0,
                    y = 0,
                )
            }
        }
    }
}
