/*
 * Suspends while the repository's remote data source fetches event data for eventsId, and returns
 * that data untyped.
 */
package secret

import com.oblavan.offers.data.repository.remote.GanaRepoImpl

suspend fun fetchGanaEvents(
    repository: GanaRepoImpl,
    eventsId: Int
): Any {
    return repository.remoteDataSource.getGanaEventsData(eventsId)
}
