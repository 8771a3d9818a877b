/*
 * Scrolls a month list to item (monthIndex - first year) * 12 + month - 1; first year 10,
 * monthIndex 12, month 3 gives item 26.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.StateData

class ScrollToMonthAction(val state: StateData, val listState: LazyListState, val monthIndex: Int) {
    suspend operator fun invoke() {
        listState.scrollToItem((monthIndex - state.yearRange.first) * 12 + state.displayedMonth.month - 1)
    }
}
