/*
 * Measure policy for a scrollable tab row. It subcomposes and measures the tabs, then sizes the
 * row to fit them plus padding on both sides. Placement of the tabs, divider, indicator and
 * content is left to TabLayoutPlacement, which receives every measured value.
 */
package secret

import androidx.compose.material.ScrollableTabRowMinimumTabWidth
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

class TabRowLayout(
    private val minTabWidth: Dp,
    private val tabs: @Composable () -> Unit,
    private val divider: @Composable () -> Unit,
    private val indicator: TabIndicatorState,
    private val animationState: Int,
    private val content: @Composable (List<TabPosition>) -> Unit,
    private val index: Int,
): (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val scrollableTabRowMinimumTabWidth = with(scope) { ScrollableTabRowMinimumTabWidth.roundToPx() }
        // minTabWidth is converted to pixels and used as the start padding, not as a tab width.
        val tabPaddingStart = with(scope) { minTabWidth.roundToPx() }
        // Raises only the minimum width, so each tab is at least the scrollable minimum wide and
        // the parent's other limits still apply.
        val tabConstraints = constraints.copy(minWidth = scrollableTabRowMinimumTabWidth)
        val tabPlaceables = scope.subcompose(TabRowSlot.Tabs, tabs).map {
            it.measure(tabConstraints)
        }
        // Width is the padding on both sides plus every tab width, and height is the tallest tab.
        // For example, 52px padding with tabs of 90px and 120px gives 52*2+90+120 = 314px. With no
        // tabs the row is 104px wide and 0px high.
        var layoutWidth = tabPaddingStart * 2
        var layoutHeight = 0
        tabPlaceables.forEach { placeable ->
            layoutWidth += placeable.width
            layoutHeight = max(layoutHeight, placeable.height)
        }
        // The same padding, placeables, size and original constraints go into placement, so tabs
        // are placed exactly where this pass measured them.
        return scope.layout(
            layoutWidth,
            layoutHeight,
            placementBlock = TabLayoutPlacement(
                tabPaddingStart,
                tabPlaceables,
                scope,
                divider,
                indicator,
                animationState,
                constraints,
                layoutWidth,
                layoutHeight,
                content,
                index
            )
        )
    }
}
