/*
 * Fetches post quantities from the materials remote API and wraps the outcome in a Resource: the
 * data list on success, or a mapped error otherwise.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ApiResponseModel
import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource
import kotlinx.coroutines.CoroutineScope

class PostQuantityFetcher2(val dataSource: MaterialsRemoteDataSource) : suspend (CoroutineScope) -> Resource<List<*>> {
    override suspend fun invoke(scope: CoroutineScope): Resource<List<*>> {
        val response = dataSource.apiService.getPostQuantity()
        if (response.isSuccessful) {
            // A null body or null data still yields success, carrying an empty list rather than an
            // error.
            val model = response.body() as ApiResponseModel<*>?
            return Resource.success((model?.data as List<*>?) ?: emptyList<Any?>())
        } else {
            // Non-2xx responses go to the shared error mapper together with their HTTP status
            // code.
            return mapResponseToError(
                response,
                response.code(),
                Resource.Companion,
                null
            )
        }
    }
}
