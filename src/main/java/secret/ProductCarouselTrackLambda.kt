/*
 * Suspend lambda that, whatever scope runs it, sends one ProductCarouselAnalyticTrack intent to
 * the onTrack callback.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import kotlinx.coroutines.CoroutineScope

internal class ProductCarouselTrackLambda(
    private val onTrack: (HomeIntent.ProductCarouselAnalyticTrack) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        onTrack(HomeIntent.ProductCarouselAnalyticTrack)
    }
}
