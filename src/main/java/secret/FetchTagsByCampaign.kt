/*
 * Fetches a campaign's tags from the materials API and wraps them in a Resource. A successful
 * response yields its data, and a null body or null data becomes an empty list. Any other response
 * is turned into a mapped error built from the response and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource
import com.oblavan.materials.data.repositories.models.TagResponseModel

suspend fun FetchTagsByCampaign(dataSource: MaterialsRemoteDataSource, id: String) = run {
    val response =dataSource.materialsApiService.getTagsByCampaign(id)
    if (response.isSuccessful) {
        Resource.success(response.body()?.data ?: emptyList())
    } else {
        ResponseErrorMapper.mapError<List<TagResponseModel>>(response, response.code(), Resource.Companion, null)
    }
}
