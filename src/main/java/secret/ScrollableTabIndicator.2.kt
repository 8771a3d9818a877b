/*
 * Composable tab-row indicator that draws the default Material indicator, offset to the tab at the
 * held index.
 */
package secret

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScrollableTabIndicator(
    val index: Int
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        with(TabRowDefaults) {
            // The index must be within tabPositions, or the lookup throws
            // IndexOutOfBoundsException.
            val indicatorOffset = Modifier.tabIndicatorOffset(tabPositions[index])
            Indicator(indicatorOffset)
        }
    }
}
