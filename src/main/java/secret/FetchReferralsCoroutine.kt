/*
 * Fetches referrals and wraps them in a Resource. A successful response gives success with the
 * body's data, or null if there is none; any other response goes to ResponseErrorMapper with its
 * status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.referrals.data.remote.datasources.ReferralsRemoteDataSource
import com.oblavan.referrals.data.remote.models.ReferralsModel

suspend fun fetchReferrals(
    remoteDataSource: ReferralsRemoteDataSource
): Resource<ReferralsModel?> {
    val response = remoteDataSource.referralsApiService.getReferrals()
    return if (response.isSuccessful) {
        Resource.Companion.success(response.body()?.data)
    } else {
        ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
    }
}
