/*
 * Measures a scrollable tab row inside a subcompose layout. The tabs are subcomposed and measured
 * at one common height, and their widths are summed with padding on both edges. Placement of the
 * tabs, divider and indicator is delegated to TabRowPlacement, which receives every measured
 * value.
 */
package secret

import androidx.compose.material3.TabRowKt
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Measure lambda for a scrollable tab row: measures the tabs, sums their widths
 * plus the edge padding, then lays them out together with divider and indicator.
 */
class TabRowMeasurePolicy(
    private val leadingPadding: Dp,
    private val tabsContent: @Composable () -> Unit,
    private val dividerContent: @Composable () -> Unit,
    private val indicatorContent: TabIndicator,
    private val selectedIndex: Int,
    private val indicatorSlot: Function3<*, *, *, *>,
    private val flags: Int
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult = with(scope) {
        val minTabWidth = TabRowKt.a.roundToPx()
        val paddingPx = leadingPadding.roundToPx()

        // Measure tabs
        val tabMeasurables = subcompose(TabSlots.Tabs, tabsContent)
        // Every tab gets the tallest tab's intrinsic height. With no tabs, maxOfOrNull yields null
        // and the height falls back to 0.
        val tabIntrinsicHeight = tabMeasurables.maxOfOrNull { it.maxIntrinsicHeight(Int.MAX_VALUE) } ?: 0
        // Pinning minHeight and maxHeight to one value gives all tabs the same height. minWidth
        // enforces the minTabWidth floor, while the incoming maxWidth is kept.
        val childConstraints = constraints.copy(
            minWidth = minTabWidth,
            minHeight = tabIntrinsicHeight,
            maxHeight = tabIntrinsicHeight
        )
        val tabPlaceables = tabMeasurables.map { it.measure(childConstraints) }

        // Calculate total width
        var totalWidth = paddingPx * 2
        // Example: 16 px of padding and tabs 90, 120 and 100 px wide give 32 + 310 = 342 px. The
        // sum is not clamped to constraints.maxWidth.
        tabPlaceables.forEach { totalWidth += it.width }
        val totalHeight = tabIntrinsicHeight

        layout(
            totalWidth,
            totalHeight,
            placementBlock = TabRowPlacement(
                paddingPx,
                tabPlaceables,
                scope,
                dividerContent,
                indicatorContent,
                selectedIndex,
                constraints,
                totalWidth,
                totalHeight,
                indicatorSlot,
                flags
            )
        )
    }
}
