/*
 * Measures a tab row in which every tab gets an equal integer share of the max width and the
 * height of the tallest tab. The tab positions in dp are derived from that share. Placement is
 * handed to DividerIndicatorLayout along with the placeables, divider, indicator, positions and
 * selected index.
 */
package secret

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

import kotlin.jvm.internal.Ref
import kotlin.math.max

class TabRowMeasureLambda(
    val selectedTab: Int,
    val tabs: @Composable () -> Unit,
    val divider: @Composable () -> Unit,
    val indicator: @Composable (List<TabPosition>) -> Unit
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(measureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val width = constraints.maxWidth
        val tabMeasurables = measureScope.subcompose(SubcomposeSlot.Tabs, tabs)
        val tabCount = tabMeasurables.size
        // Held in a Ref so the placement block reads the same value. It stays 0 when there are no
        // tabs, which avoids division by zero. Example: 1000 px over 3 tabs gives 333 each and
        // leaves 1 px unused.
        val tabWidth = Ref.IntRef()
        if (tabCount > 0) {
            tabWidth.element = width / tabCount
        }
        var tabRowHeight = 0
        // The row height is the tallest tab's max intrinsic height at the shared width, and zero
        // tabs give a height of 0.
        for (measurable in tabMeasurables) {
            tabRowHeight = max(measurable.maxIntrinsicHeight(tabWidth.element), tabRowHeight)
        }
        // Every tab is measured at exactly the shared width and the row height.
        val tabPlaceables = tabMeasurables.map {
            it.measure(
                constraints.copy(
                    minWidth = tabWidth.element,
                    maxWidth = tabWidth.element,
                    minHeight = tabRowHeight,
                    maxHeight = tabRowHeight
                )
            )
        }
        val tabWidthDp = with(measureScope) { tabWidth.element.toDp() }
        // Tab i starts at i times the tab width, so positions line up with the equal shares.
        val tabPositions = (0 until tabCount).map {
            TabPosition(left = tabWidthDp * it, width = tabWidthDp)
        }
        val layout = DividerIndicatorLayout(
            tabPlaceables, measureScope, divider, tabWidth, constraints,
            tabRowHeight, indicator, tabPositions, selectedTab, width
        )
        return measureScope.layout(width, tabRowHeight, placementBlock = layout)
    }
}
