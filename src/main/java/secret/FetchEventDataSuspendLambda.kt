/*
 * Captures a repository and a request; each suspend invocation fetches event data through the
 * repository's remote data source.
 */
package secret

import com.oblavan.home.data.remote.HomeDataRepositoryImpl
import com.oblavan.home.models.event.EventDataRequest

class FetchEventDataSuspendLambda(
    val repository: HomeDataRepositoryImpl,
    val request: EventDataRequest
) {
    suspend operator fun invoke() = repository.homeRemoteDataSource.getEventData(request)
}
