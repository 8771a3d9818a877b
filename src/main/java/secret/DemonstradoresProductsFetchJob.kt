/*
 * Fetches the Demonstradores product data for the campaign, level, ordering and filter of one
 * request, and turns the HTTP response into a Resource.
 */
package secret

import com.oblavan.caminobrillante.data.network.CaminoBrillanteRemoteDataSource
import com.oblavan.caminobrillante.models.BrillanteRequestParams
import com.oblavan.capabilities.network.rest.helpers.Resource

suspend fun DemonstradoresProductsFetchJob(
    dataSource: CaminoBrillanteRemoteDataSource,
    params: BrillanteRequestParams
): Resource<*> {
    val response =
        dataSource.apiService.getDemonstradoresProductsData(
            params.campaniaID,
            params.levelCB,
            params.orderBy,
            params.filterBy
        )
    // A success wraps the body, which may be null; any non-2xx status goes to ResponseErrorMapper
    // with its status code.
    return if (response.isSuccessful) {
        Resource.success(response.body())
    } else {
        ResponseErrorMapper.mapError(
            response,
            response.code(),
            Resource.Companion,
            null
        )
    }
}
