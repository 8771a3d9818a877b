/*
 * Suspends while the repository's remote data source fetches one customer's bonuses history.
 */
package secret

import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository

suspend fun BonusesHistoryFetcher(
  repository: CommonRemoteDataRepository,
  customerId: String,
) = repository.remoteDataSource.getBonusesHistory(customerId)
