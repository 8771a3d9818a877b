/*
 * Fetches search personalisation data by id and wraps it in a Resource: success with the body, a
 * mapped error for a failed HTTP code, or a generic error when the call returns null.
 */
package secret

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource

suspend fun fetchPersonalisationData(source: CommonRemoteDataSource, dataId: Int): Resource<*> {
    val response = source.apiService.getSearchPersonalisationData(dataId) ?: return Resource.error(null, GenericErrorModel())
    return if (response.isSuccessful) {
        Resource.success(response.body())
    } else {
        ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
    }
}
