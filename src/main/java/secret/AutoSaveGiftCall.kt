/*
 * Suspending call that sends the held gift request to the auto-save endpoint and wraps the result
 * in a Resource: on a 2xx status it carries the response body, otherwise ResponseErrorMapper
 * builds an error resource from the response and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.prizes.SaveGiftRequest

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

class AutoSaveGiftCall(
        val commonRemoteDataSource: CommonRemoteDataSource,
        val saveGiftRequest: SaveGiftRequest
    ) : suspend (CoroutineScope) -> Resource<Any?> {

        override suspend fun invoke(scope: CoroutineScope): Resource<Any?> {
            val apiService = commonRemoteDataSource.apiService
            val request: SaveGiftRequest = saveGiftRequest
            // The non-null assertion throws if the service returns null instead of a Response.
            val response : Response<*> = apiService.autoSaveGift(request)!!
            return if (response.isSuccessful) {
                Resource.success<Any?>(response.body())
            } else {
                ResponseErrorMapper.toErrorResource(
                    response,
                    response.code(),
                    Resource.Companion,
                    null
                )
            }
        }
}
