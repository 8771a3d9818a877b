package secret

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.StateData
import androidx.compose.material3.updateDisplayedMonth

/**
 * Updates the displayed month of [data] from [listState].
 */
private suspend fun DisplayedMonthUpdater(
    listState: LazyListState,
    data: StateData,
) {
    // Delegates entirely; this function adds no behaviour of its own.
    updateDisplayedMonth(listState, data)
}
