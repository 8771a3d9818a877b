/*
 * Composable indicator slot that draws the default tab indicator, offset to the tab at the
 * captured index.
 */
package secret

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TabIndicatorDrawer(private val index: Int) {
    @Composable
    operator fun invoke(list: List<TabPosition>) {
        // An index beyond the positions list draws nothing, e.g. index 3 with three tabs.
        if (index < list.size) {
            TabRowDefaults.Indicator(
                modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(list[index]) }
            )
        }
    }
}
