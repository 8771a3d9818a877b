/*
 * Composable tab-row indicator that draws the default Material 3 indicator, offset to the position
 * of the tab at index pagerState.
 */
package secret

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ScrollableTabIndicator(
  private val pagerState: Int,
) : Function1<List<TabPosition>, Unit> {
  @Composable
  override fun invoke(tabPositions: List<TabPosition>) {
    TabRowDefaults.Indicator(
      modifier = with(TabRowDefaults) {
        // An out-of-range pagerState throws IndexOutOfBoundsException.
        Modifier.tabIndicatorOffset(
          currentTabPosition =
          tabPositions[pagerState],
        )
      },
    )
  }
}
