/*
 * Suspends while it collects FinishActivityChannel's flow and hands each value to a
 * FinishActivityCollector for the activity; collectLatest cancels unfinished handling when a newer
 * value arrives.
 */
package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.core.interactions.session.FinishActivityChannel
import kotlinx.coroutines.flow.collectLatest

class FinishActivityObserverLambda(
    val activity: MainActivity
) {
    suspend fun observe() {
        FinishActivityChannel
            .observer()
            .collectLatest(FinishActivityCollector(activity))
    }
}
