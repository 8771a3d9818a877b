package biz.eltara.consultoras.yiro.domain.usecase.catalogs

import biz.eltara.consultoras.yiro.data.repository.CatalogsRepository
import biz.eltara.consultoras.yiro.model.enums.CatalogCode
import biz.eltara.consultoras.yiro.network.request.CatalogsRequest
import biz.eltara.consultoras.yiro.network.response.CatalogsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Use case to fetch occupations catalog.
 *
 * @property catalogsRepository Repository that handles catalogs data.
 */
class FetchOccupationsCatalogUseCase @Inject constructor(
    private val catalogsRepository: CatalogsRepository
) {

    /**
     * Method used to retrieve catalog with occupations.
     *
     * @return A Flow with catalogs response.
     */
    fun fetch(): Flow<CatalogsResponse> {
        // Only the catalog code is sent, with no filter parameters, so the full occupations list
        // is requested.
        val request = CatalogsRequest(CatalogCode.OCCUPATIONS_CATALOG.value)
        // Returns the repository Flow unchanged. Nothing here maps, caches or catches errors.
        return catalogsRepository.fetchSingleCatalog(request)
    }
}
