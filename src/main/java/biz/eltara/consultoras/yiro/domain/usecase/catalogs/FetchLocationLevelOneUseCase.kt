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
 * Use case to fetch level one location catalog.
 *
 * @property catalogsRepository Repository that handles catalogs data.
 */
class FetchLocationLevelOneUseCase @Inject constructor(
    private val catalogsRepository: CatalogsRepository
) {

    /**
     * Method used to retrieve catalog with level one location types.
     *
     * @param countryCode Country code used as filter for location.
     * @return A Flow with catalogs response.
     */
    fun fetch(countryCode: String): Flow<CatalogsResponse> {
        // The country filter goes out with the level one geo type pair beside the level one
        // catalog code. The country code is passed unchecked, so a blank value is sent as is.
        val request = CatalogsRequest(
            CatalogCode.GEO_LOCATION_LEVEL_ONE_CATALOG.value,
            listOf(
                Catalog(CatalogParameter.COUNTRY_CODE.value, countryCode),
                Catalog(CatalogParameter.GEO_TYPE_CODE.value, CatalogParameter.GEO_TYPE_VALUE_LEVEL_ONE.value)
            )
        )
        // Returns the repository Flow unchanged, with no mapping or error handling added here.
        return catalogsRepository.fetchSingleCatalog(request)
    }
}
