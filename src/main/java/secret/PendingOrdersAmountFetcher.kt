/*
 * Fetches the pending orders amount for a store code and wraps the HTTP result in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.data.GenericErrorModel
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource

class PendingOrdersAmountFetcher(private val service: CommonRemoteDataSource,
                                 private val storeCode: String) {
    /**
     * A success status yields a success Resource with the body. Other statuses go with their code
     * to ResponseErrorMapper. A null response from the service gives an error Resource with a
     * fresh GenericErrorModel.
     */
    suspend operator fun invoke() =
        service.apiService.getPendingOrdersAmount(storeCode)?.let { response ->
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                ResponseErrorMapper.deriveErrorResourceResponse(response,
                    response.code(),
                    Resource.Companion,
                    null)
            }

        } ?: Resource.error(null, GenericErrorModel())
}
