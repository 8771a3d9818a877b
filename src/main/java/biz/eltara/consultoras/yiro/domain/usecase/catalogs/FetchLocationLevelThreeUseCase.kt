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
 * Use case to fetch level three location catalog.
 *
 * @property catalogsRepository Repository that handles catalogs data.
 */
class FetchLocationLevelThreeUseCase @Inject constructor(
    private val catalogsRepository: CatalogsRepository
) {

    /**
     * Method used to retrieve catalog with level three location types.
     *
     * @param countryCode Country code used as filter for location.
     * @param locationLevelTwo Level two location type used as filter for location.
     * @return A Flow with catalogs response.
     */
    fun fetch(countryCode: String, locationLevelTwo: String): Flow<CatalogsResponse> {
        // Filters by country, the level three geo type and a level two location. The level two
        // value is expected to be one returned by the level two fetch for the same country.
        val request = CatalogsRequest(
            CatalogCode.GEO_LOCATION_LEVEL_THREE_CATALOG.value,
            listOf(
                Catalog(CatalogParameter.COUNTRY_CODE.value, countryCode),
                Catalog(CatalogParameter.GEO_TYPE_CODE.value, CatalogParameter.GEO_TYPE_VALUE_LEVEL_THREE.value),
                Catalog(CatalogParameter.LOCATION_LEVEL_TWO.value, locationLevelTwo)
            )
        )
        // Returns the repository Flow unchanged. Neither argument is validated, so a blank value
        // reaches the request as is.
        return catalogsRepository.fetchSingleCatalog(request)
    }
}
