/*
 * Suspending block, launched in a scope it ignores, that recomputes the displayed month from the
 * captured lazy list scroll state and state data.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.StateData
import androidx.compose.material3.updateDisplayedMonth
import kotlinx.coroutines.CoroutineScope

internal class DisplayedMonthUpdate(
    private val listState: LazyListState,
    private val stateData: StateData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateDisplayedMonth(listState, stateData)
    }
}
