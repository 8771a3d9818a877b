/*
 * A suspending action that sends HomeIntent.UnBeatableSetsAnalyticTrack to onIntent each time it
 * runs and ignores the coroutine scope it receives.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import kotlinx.coroutines.CoroutineScope

class UnBeatableSetsTrackAction(
    private val onIntent: (HomeIntent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onIntent.invoke(HomeIntent.UnBeatableSetsAnalyticTrack)
    }
}
