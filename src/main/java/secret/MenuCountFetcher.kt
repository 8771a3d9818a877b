/*
 * Suspend action that sends a search request to the menu count endpoint and wraps the outcome in a
 * Resource, ignoring the scope it receives.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.offers.data.network.GanaRemoteDataSource
import com.oblavan.offers.models.data.MenuCountResponseListEntity
import com.oblavan.offers.models.data.SearchRequestEntity
import kotlinx.coroutines.CoroutineScope

class MenuCountFetcher(private val remoteDataSource: GanaRemoteDataSource, private val searchRequest: SearchRequestEntity): suspend (CoroutineScope) -> Resource<MenuCountResponseListEntity?> {
	override suspend fun invoke(scope: CoroutineScope): Resource<MenuCountResponseListEntity?> {
								val response = remoteDataSource.apiService.getMenuCount(searchRequest)
								// On success the body's data field becomes the success payload,
								// null when the body or its data is missing; any other response
								// goes to ResponseErrorMapper with its status code.
								return if(response.isSuccessful) {
									val menuCountResponseListEntity = response.body()?.data
									Resource.success(menuCountResponseListEntity)
								} else
									ResponseErrorMapper.errorResource(response, response.code(), Resource.Companion, null)
	}
}
