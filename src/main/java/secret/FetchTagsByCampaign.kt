package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource

suspend fun FetchTagsByCampaign(dataSource: MaterialsRemoteDataSource, id: String) = run {
    val response =dataSource.apiService.getTagsByCampaign(id)
    if (response.isSuccessful) {
        // A successful response with no body or no data gives an empty list, not an error.
        Resource.success(response.body()?.data ?: emptyList())
    } else {
        handleErrorResponse(response, response.code(), Resource.Companion, null)
    }
}
