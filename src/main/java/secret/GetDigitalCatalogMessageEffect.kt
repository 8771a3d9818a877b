/*
 * Suspending effect that ignores its scope and emits HomeIntent.GetDigitalCatalogMessageData
 * through onMessage each time it runs.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import kotlinx.coroutines.CoroutineScope

class GetDigitalCatalogMessageEffect(
    private val onMessage: (HomeIntent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onMessage(HomeIntent.GetDigitalCatalogMessageData)
    }
}
