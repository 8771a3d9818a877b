/*
 * Fetches earnings and incentives data for one account and date range from the home remote API and
 * turns the response into a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.home.data.network.HomeRemoteDataSource

class EarningsIncentivesFetcher(
    private val dataSource: HomeRemoteDataSource,
    private val accountId: String,
    private val fromDate: String,
    private val toDate: String,
    private val periodKey: String,
    private val sourceKey: String
) {
    suspend fun fetch(): Resource<Any?> {
        val response = this.dataSource.apiService.getEarningsIncentivesData(accountId, fromDate, toDate, periodKey, sourceKey)
        // A successful response wraps the raw body; any other response goes to ResponseErrorMapper
        // with its status code and a null last argument.
        return if (response.isSuccessful) {
            Resource.Companion.success(response.body())
        } else ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
    }
}
