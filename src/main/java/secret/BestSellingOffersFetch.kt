/*
 * Fetches best-selling offers and wraps the outcome in a Resource: a success holding the response
 * body, or an error resource built by ResponseErrorMapper from the response and its HTTP status
 * code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.search.SearchRequest

suspend fun CommonRemoteDataSource.bestSellingOffersFetch(request: SearchRequest) =
    run {
        val response = apiService.getBestSellingOffers(request)!!
        if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            val errorCode = response.code()
            ResponseErrorMapper.errorResource(response, errorCode, Resource.Companion, null)
        }
    }
