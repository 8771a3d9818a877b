/*
 * Calls the order-list endpoint and wraps the outcome in a Resource, either a success holding the
 * body or an error.
 */
package secret

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource

internal class FetchOrderListLambda(private val remoteDataSource: CommonRemoteDataSource) {

    suspend fun fetch(): Resource<*> {
        // A null response gives an error Resource with no data and a default GenericErrorModel.
        val rawResponse = remoteDataSource.apiService.getOrderByList() ?: return Resource.error(null, GenericErrorModel())
        return rawResponse.let { response ->
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                // Failed responses go to ResponseErrorMapper along with their HTTP status code.
                ResponseErrorMapper.errorResource(response, response.code(), Resource, null)
            }
        }
    }

}
