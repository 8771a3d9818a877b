/*
 * Fetches competition info from the referrals API service and wraps the result in a Resource for
 * callers.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.data.remote.datasources.ReferralsRemoteDataSource
import com.oblavan.referrals.data.remote.models.CompetitionInfoModel

private suspend fun invoke(dataSource: ReferralsRemoteDataSource): Resource<CompetitionInfoModel?> {
    val data = dataSource.referralsApiService.getCompetitionInfo()
    // A successful response with no body or no data still yields success, carrying null rather
    // than an error.
    if (data.isSuccessful) return Resource.success(data.body()?.data)
    // Failures go to ResponseErrorMapper along with the response's HTTP status code.
    return ResponseErrorMapper.mapError(data, data.code(), Resource.Companion, null)
}
