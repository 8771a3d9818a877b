/*
 * Fetches the brands list from the remote API and wraps it in a Resource. A successful HTTP
 * response becomes a success carrying the list, and any other response goes to the error mapper
 * with its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.models.ApiResponseModel
import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource

class FetchBrandsAction(private val remoteDataSource: MaterialsRemoteDataSource) {

    suspend operator fun invoke(): Resource<List<Suppliers>> {
        val response = remoteDataSource.apiService.getBrands()
        return if (response.isSuccessful) {
            val responseModel : ApiResponseModel<List<Suppliers>>? = response.body()
            // A missing body or null data gives an empty success, not an error.
            val data : List<Suppliers> = responseModel?.data ?: emptyList()
            Resource.success(data)
        } else {
            ResponseErrorMapper.map(response, response.code(), Resource.Companion, null)
        }
    }
}
