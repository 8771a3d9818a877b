/*
 * Passes the five string arguments, in order, to the repository's remote data source and returns
 * its result as Any.
 */
package secret

import com.oblavan.home.data.remote.HomeDataRepositoryImpl

suspend fun EarningsIncentivesFetcher2(
    repository: HomeDataRepositoryImpl,
    sessionId: String,
    periodStart: String,
    periodEnd: String,
    zoneCode: String,
    channel: String
): Any = repository.homeRemoteDataSource.getEarningsIncentivesData(
    sessionId,
    periodStart,
    periodEnd,
    zoneCode,
    channel
)
