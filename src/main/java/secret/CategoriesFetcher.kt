package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource

class CategoriesFetcher(val dataSource: MaterialsRemoteDataSource) {
    /**
     * Fetches categories from the remote API.
     * Wraps the parsed data on success, or maps the failed response to an error.
     */
    suspend fun getCategoryList(): Resource<*> {
        val response = dataSource.materialsApiService.getCategories()
        return if (response.isSuccessful) {
            // A missing body or missing data becomes an empty list, so success never carries null.
            val data = response.body()?.data ?: emptyList()
            Resource.success(data)
        } else {
            // A non-successful response is passed with its status code, so the mapper can build
            // the error resource.
            ResponseErrorMapper.toErrorResource(
                response,
                response.code(),
                Resource,
                null
            )
        }
    }
}
