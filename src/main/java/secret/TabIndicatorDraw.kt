/*
 * Draws the tab row indicator under the tab fixed at construction, offset to that tab's position.
 */
package secret

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class TabIndicatorDraw(private val tabIndex: Int) :
  @Composable
  ((List<TabPosition>) -> Unit) {
  @Composable
  override fun invoke(
    tabPositions: List<TabPosition>
  ) {
    // tabIndex must be below tabPositions.size, otherwise indexing throws.
    TabRowDefaults.Indicator(modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(currentTabPosition = tabPositions[tabIndex]) })
  }
}
