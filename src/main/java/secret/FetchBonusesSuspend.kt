package secret

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource

/**
 * Calls getBonuses on the remote data source's API service.
 * Returns a success resource with the body, or maps a failed response via [ResponseErrorMapper].
 */
class FetchBonusesSuspend(
    private val remoteDataSource: CommonRemoteDataSource,
    private val eligibilityRules: String
) {
    suspend operator fun invoke(): Resource<*> {
        // eligibilityRules is the only request argument and is sent unchanged.
        val response = remoteDataSource.apiService.getBonuses(eligibilityRules) ?: return Resource.error(null, GenericErrorModel())
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            // A non-2xx response becomes an error resource with its HTTP code instead of throwing.
            ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
        }
    }
}
