package biz.eltara.consultoras.yiro.domain.usecase.catalogs

import biz.eltara.consultoras.yiro.data.repository.CatalogsRepository
import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.model.enums.CatalogCode
import biz.eltara.consultoras.yiro.model.enums.CatalogParameter
import biz.eltara.consultoras.yiro.network.request.CatalogsRequest
import biz.eltara.consultoras.yiro.network.response.CatalogsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Use case to fetch terms and conditions catalog.
 *
 * @property catalogsRepository Repository that handles catalogs data.
 */
class FetchTermsCatalogUseCase @Inject constructor(
    private val catalogsRepository: CatalogsRepository
) {

    /**
     * Method used to retrieve catalog with terms and conditions.
     *
     * @param phase Phase used as filter for terms and conditions.
     * @return A Flow with catalogs response.
     */
    fun fetch(phase: String): Flow<CatalogsResponse> {
        // The phase is sent under the terms category parameter, so which terms come back depends
        // on the phase the caller passes. It is not checked, so a blank phase goes out unchanged.
        val request = CatalogsRequest(
            CatalogCode.TERMS_AND_CONDITIONS_CATALOG.value,
            listOf(
                Catalog(CatalogParameter.TERMS_CATEGORY.value, phase)
            )
        )
        // Returns the repository Flow unchanged, with no mapping or error handling added here.
        return catalogsRepository.fetchSingleCatalog(request)
    }
}
