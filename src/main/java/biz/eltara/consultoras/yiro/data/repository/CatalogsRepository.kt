/*
 * Wraps one catalog lookup in a cold flow that queries the catalogs data source again on each
 * collection.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.CatalogsDataSource
import biz.eltara.consultoras.yiro.network.request.CatalogsRequest
import biz.eltara.consultoras.yiro.network.response.CatalogsResponse
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ActivityRetainedScoped
class CatalogsRepository @Inject constructor(
        private val catalogsDataSource: CatalogsDataSource
) {

    fun fetchSingleCatalog(request: CatalogsRequest): Flow<CatalogsResponse> = flow {
        // The flow emits exactly one response, and no catch is applied, so data source exceptions
        // reach the collector.
        val response = catalogsDataSource.getCatalog(request)
        emit(response)
    }
}
