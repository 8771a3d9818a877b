/*
 * Adapts the owner's ad ID manager into a suspend function of a coroutine scope that returns its
 * ad ID.
 */
package secret

import androidx.privacysandbox.ads.adservices.adid.AdId
import kotlinx.coroutines.CoroutineScope

class AdIdFetcher(
    private val owner: AdIdManagerWrapper
) : suspend (CoroutineScope) -> AdId {
    override suspend fun invoke(scope: CoroutineScope): AdId {
        return owner.adIdManager.getAdId()
    }
}
