package biz.eltara.consultoras.yiro.domain.usecase.catalogs

import biz.eltara.consultoras.yiro.data.repository.CatalogsRepository
import biz.eltara.consultoras.yiro.model.enums.CatalogCode
import biz.eltara.consultoras.yiro.network.request.CatalogsRequest
import biz.eltara.consultoras.yiro.network.response.CatalogsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Use case to fetch countries catalog.
 *
 * @property catalogsRepository Repository that handles catalogs data.
 */
class FetchCountryCatalogUseCase @Inject constructor(
    private val catalogsRepository: CatalogsRepository
) {

    /**
     * Method used to retrieve catalog with all countries.
     *
     * @return A Flow with catalogs response.
     */
    fun fetch(): Flow<CatalogsResponse> {
        // Only the catalog code is sent, with no filter parameters, so the whole countries catalog
        // is requested.
        val request = CatalogsRequest(CatalogCode.COUNTRIES_CATALOG.value)
        // Returns the repository Flow unchanged. Nothing here maps, caches or catches errors.
        return catalogsRepository.fetchSingleCatalog(request)
    }
}
