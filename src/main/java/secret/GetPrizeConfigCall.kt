/*
 * Fetches one page of prize configuration for a config id and wraps the outcome in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.fetchMainGenericErrorBody
import com.oblavan.common.data.network.CommonRemoteDataSource

suspend fun CommonRemoteDataSource.GetPrizeConfigCall(configId: Int,
    pageNumber: Int, pageSize: Int
    ): Resource<*> {
        // A null response from the service becomes an error Resource with a default
        // GenericErrorModel instead of throwing.
        val result = this.apiService.getPrizeConfig(configId, pageNumber, pageSize,) ?: return Resource.error(null, GenericErrorModel())
        return if (result.isSuccessful) {
            Resource.success(result.body())
        } else Resource.error(
            null,
            fetchMainGenericErrorBody(result.code(), result.errorBody())
        )
    }
