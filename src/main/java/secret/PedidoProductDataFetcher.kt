/*
 * Requests product data for the query's campaign, zone, region and related fields from the remote
 * API service, and wraps the HTTP result in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.network.CommonRemoteDataSource
import com.oblavan.common.model.pedidoproductdata.PedidoProductDataQuery
import kotlinx.coroutines.CoroutineScope

private class PedidoProductDataFetcher(
    private val remoteDataSource: CommonRemoteDataSource,
    private val query: PedidoProductDataQuery,
) : suspend (CoroutineScope) -> Resource<ServicePedidoProductDataResponse?> {

    override suspend fun invoke(scope: CoroutineScope): Resource<ServicePedidoProductDataResponse?> {
        val response = remoteDataSource.apiService.getPedidoProductData(
            campaignId = query.campaignId,
            cuv = query.cuv,
            numberOfCampaigns = query.numberOfCampaigns,
            consultantAssociate = query.consultantAssociate,
            newConsecutive = query.newConsecutive,
            zoneId = query.zoneId,
            regionId = query.regionId,
            backOrder = query.backOrder,
            programCode = query.programCode,
        )

        // A successful status yields Resource.success with the body, which may be null; any other
        // status, such as a 404, goes to ResponseErrorMapper with the response and its status
        // code.
        return if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            ResponseErrorMapper(response, response.code(), Resource.Companion, null)
        }
    }
}
