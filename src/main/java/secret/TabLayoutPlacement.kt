/*
 * Places a scrollable tab row. Tabs go side by side from startOffset, the divider runs along the
 * bottom, and the indicator covers the full row. The row then scrolls so the selected tab sits
 * near the middle of the viewport. Tab positions collected during placement feed both the
 * indicator and the scroll math. The state object stores the last handled selection, so scrolling
 * runs only once per change.
 */
package secret

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class TabLayoutPlacement(
    private val startOffset: Int,
    private val tabPlaceables: List<Placeable>,
    private val measureScope: SubcomposeMeasureScope,
    private val divider: @Composable () -> Unit,
    private val state: TabIndicatorState,
    private val selectedTab: Int,
    private val constraints: Constraints,
    private val layoutWidth: Ref.IntRef,
    private val tabHeight: Ref.IntRef,
    private val indicator: @Composable (tabPositions: List<TabPosition>) -> Unit,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            with(measureScope) {
                val tabPositions = mutableListOf<TabPosition>()
                var left = startOffset
                tabPlaceables.forEach { placeable ->
                    placeable.placeRelative(left, 0)
                    tabPositions.add(TabPosition(left.toDp(), placeable.width.toDp()))
                    left += placeable.width
                }
                val dividerSlotId = TabRowSlot.Divider
                // The divider is forced to the full layout width and placed so that its bottom
                // edge meets the tab height.
                subcompose(dividerSlotId, divider).forEach { measurable ->
                    val dividerConstraints = constraints.copy(
                        minWidth = layoutWidth.element,
                        maxWidth = layoutWidth.element,
                        minHeight = 0
                    )
                    val divider = measurable.measure(dividerConstraints)
                    divider.placeRelative(
                        0,
                        tabHeight.element - divider.height
                    )
                }
                val indicatorSlotId = TabRowSlot.Indicator
                // The indicator gets a fixed full-size box at the origin, so it has to position
                // itself from the tab positions collected above.
                subcompose(indicatorSlotId) {
                    indicator(tabPositions)
                }.forEach { measurable ->
                    measurable.measure(
                        Constraints.fixed(
                            layoutWidth.element,
                            tabHeight.element
                        )
                    ).placeRelative(0, 0)
                }

                val selectIndex = selectedTab
                // This check runs only after everything is placed, so an unchanged selection skips
                // scrolling without skipping layout.
                if (state.selectedTab != null && state.selectedTab == selectIndex) return
                state.selectedTab = selectIndex
                // An out-of-range index is still stored in the state but causes no scroll. When
                // the index is in range the list is non-empty, so last() below cannot throw.
                val selectedPosition = tabPositions.getOrNull(selectIndex) ?: return
                val totalWidth = startOffset + tabPositions.last().right.roundToPx()
                val scrollState = state.scrollState
                val scrollAway = totalWidth - scrollState.maxValue
                val centeringHalf = scrollAway / 2
                val tabHalf = selectedPosition.width.roundToPx() / 2
                val tabCenter = selectedPosition.left.roundToPx()
                // Example: five 100px tabs, startOffset 0 and maxValue 200 give totalWidth 500 and
                // scrollAway 300. Tab 3 has left 300, so centered = 300 - (150 - 50) = 200, which
                // lies within 0..200.
                val centered = tabCenter - (centeringHalf - tabHalf)
                val targetPosition = centered.coerceIn(0, (totalWidth - scrollAway).coerceAtLeast(0))
                if (scrollState.value == targetPosition) {
                    return
                }
                state.coroutineScope.launch(block = TabRowScrollCoroutine(state, targetPosition, null))
            }
        }
    }
}
