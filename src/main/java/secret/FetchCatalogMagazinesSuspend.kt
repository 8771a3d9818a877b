/*
 * Calls the catalog magazines endpoint with the fields of one query and wraps the HTTP response in
 * a Resource: success carrying the body, or an error built by ResponseErrorMapper from the
 * response and its status code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.category.data.network.CatalogRemoteDataSource
import com.oblavan.category.models.CatalogMagazineDataQuery

private class FetchCatalogMagazinesSuspend(
    private val dataSource: CatalogRemoteDataSource,
    private val query: CatalogMagazineDataQuery
) {

    suspend operator fun invoke(): Resource<*> {
        // Arguments are positional, so their order must match the parameter order of
        // getCatalogMagazines.
        val response = dataSource.apiService.getCatalogMagazines(
            query.currentCampaign,
            query.zoneCode,
            query.topPrevious,
            query.topNext,
            query.campaigns,
            query.showCurrentCampaign,
            query.brilliant,
            query.documentIdentity
        )
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper.mapError(response, response.code(), Resource.Companion, null)
        }
    }
}
