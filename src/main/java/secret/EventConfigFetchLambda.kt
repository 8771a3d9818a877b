/*
 * Suspend lambda that fetches event configuration for its captured request from the repository's
 * remote data source and returns the result untyped.
 */
package secret

import com.oblavan.offers.data.repository.remote.GanaRepoImpl
import com.oblavan.offers.models.data.EventConfigRequest

class EventConfigFetchLambda(
    private val repo: GanaRepoImpl,
    private val request: EventConfigRequest,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repo.remoteDataSource.getEventConfigData(request)
    }
}
