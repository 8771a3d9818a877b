/*
 * A suspend task that calls the recommendation-offers endpoint with the stored search request. A
 * successful response is wrapped as a success resource holding its body. An unsuccessful one goes,
 * with its HTTP status code, to the error mapper to build an error resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.search.SearchRequest
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class RecommendationOffersFetcher(
   private val source: CommonRemoteDataSource,
   private val request: SearchRequest
) : suspend (CoroutineScope) -> Resource<*> {

   override suspend fun invoke(scope: CoroutineScope): Resource<*> {
      val response: Response<*> = source.apiService.getRecommendationOffers(request)!!
      return if (response.isSuccessful) Resource.success(response.body()) else ResponseErrorMapper.toErrorResource(response, response.code(), Resource.Companion, null)
   }
}
