/*
 * Fetches a catalog by wrapping the CatalogsApi call in a lambda for NetworkExecutor.fetch, which
 * then runs it.
 */
package biz.eltara.consultoras.yiro.data.datasource

import biz.eltara.consultoras.yiro.network.NetworkExecutor
import biz.eltara.consultoras.yiro.network.api.CatalogsApi
import biz.eltara.consultoras.yiro.network.request.CatalogsRequest
import biz.eltara.consultoras.yiro.network.response.CatalogsResponse

import javax.inject.Inject

class CatalogsDataSource @Inject constructor(
    private val api: CatalogsApi,
    private val networkExecutor: NetworkExecutor
) {

    /**
     * Returns whatever fetch yields; the request is forwarded to getCatalog unchanged.
     */
    suspend fun getCatalog(request: CatalogsRequest): CatalogsResponse {
        return networkExecutor.fetch { api.getCatalog(request) }
    }

}
