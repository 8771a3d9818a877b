/*
 * A deferred call that sends the held prize request to the repository's remote source and returns
 * its raw, untyped result.
 */
package secret

import com.oblavan.common.data.repository.remote.upselling.UpsellingRepoImpl
import com.oblavan.common.model.upselling.UpsellingPrizeRequest

class UpsellingPrizeUpdater(
    private val repository: UpsellingRepoImpl,
    private val request: UpsellingPrizeRequest
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.remoteDataSource.updateUpsellingPrize(request)
}
