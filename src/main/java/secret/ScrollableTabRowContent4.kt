package secret

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

/** Draws the tab row indicator for the measured tab positions. */
class ScrollableTabRowContent4(
    val indicator: @Composable (List<TabPosition>) -> Unit,
    val tabPositions: List<TabPosition>,
) {
    @Composable
    operator fun invoke() {
        // The list given at construction is used unchanged on every call.
        indicator(tabPositions)
    }
}
