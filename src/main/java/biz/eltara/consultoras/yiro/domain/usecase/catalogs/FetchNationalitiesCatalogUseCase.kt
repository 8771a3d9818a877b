package biz.eltara.consultoras.yiro.domain.usecase.catalogs

import biz.eltara.consultoras.yiro.data.repository.CatalogsRepository
import biz.eltara.consultoras.yiro.model.enums.CatalogCode
import biz.eltara.consultoras.yiro.network.request.CatalogsRequest
import biz.eltara.consultoras.yiro.network.response.CatalogsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Use case to fetch nationalities catalog.
 *
 * @property catalogsRepository Repository that handles catalogs data.
 */
class FetchNationalitiesCatalogUseCase @Inject constructor(
    private val catalogsRepository: CatalogsRepository
) {

    /**
     * Method used to retrieve catalog with nationalities.
     *
     * @return A Flow with catalogs response.
     */
    fun fetch(): Flow<CatalogsResponse> {
        // Only the catalog code is sent, with no filter parameters, so the full nationalities list
        // is requested.
        val request = CatalogsRequest(CatalogCode.NATIONALITIES_CATALOG.value)
        // Returns the repository Flow unchanged. Nothing here maps, caches or catches errors.
        return catalogsRepository.fetchSingleCatalog(request)
    }
}
