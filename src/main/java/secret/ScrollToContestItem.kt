/*
 * Suspending action that animates a lazy list to the position of the selected contest within
 * contests.
 */
package secret

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.oblavan.common.model.bonuses.BonusResponseData
import kotlinx.coroutines.CoroutineScope

class ScrollToContestItem(
    private val selectedState: MutableState<BonusResponseData>,
    private val contests: List<BonusResponseData>,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A selection whose contest codes are null or empty never scrolls.
        if (!selectedState.value.contestCodes.isNullOrEmpty()) {
            val index = contests.indexOf(selectedState.value)
            // indexOf compares by equals and gives -1 when the selection is not in contests, which
            // also skips the scroll.
            if (index >= 0) {
                listState.animateScrollToItem(index)
            }
        }
    }
}
