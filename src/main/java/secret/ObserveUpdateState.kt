/*
 * Suspending block that follows the best-earnings bottom sheet state and hands each emitted value,
 * with the activity, to BestEarningsSheetCollector.
 */
package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.util.BottomSheetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveUpdateState(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops unfinished handling of an older value once a newer state arrives,
        // and it suspends for as long as the flow emits.
        BottomSheetManager.observeBestEarningsBottomSheetState().collectLatest { BestEarningsSheetCollector(activity, it) }
    }
}
