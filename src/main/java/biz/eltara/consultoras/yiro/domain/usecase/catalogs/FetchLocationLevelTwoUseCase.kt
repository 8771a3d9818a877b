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
 * Use case to fetch level two location catalog.
 *
 * @property catalogsRepository Repository that handles catalogs data.
 */
class FetchLocationLevelTwoUseCase @Inject constructor(
    private val catalogsRepository: CatalogsRepository
) {

    /**
     * Method used to retrieve catalog with level two location types.
     *
     * @param countryCode Country code used as filter for location.
     * @param locationLevelOne Level one location type used as filter for location.
     * @return A Flow with catalogs response.
     */
    fun fetch(countryCode: String, locationLevelOne: String): Flow<CatalogsResponse> {
        // Filters by country, the level two geo type and a level one location. The level one value
        // is expected to be one returned by the level one fetch for the same country.
        val request = CatalogsRequest(
            CatalogCode.GEO_LOCATION_LEVEL_TWO_CATALOG.value,
            listOf(
                Catalog(CatalogParameter.COUNTRY_CODE.value, countryCode),
                Catalog(CatalogParameter.GEO_TYPE_CODE.value, CatalogParameter.GEO_TYPE_VALUE_LEVEL_TWO.value),
                Catalog(CatalogParameter.LOCATION_LEVEL_ONE.value, locationLevelOne)
            )
        )
        // Returns the repository Flow unchanged. Neither argument is validated, so a blank value
        // reaches the request as is.
        return catalogsRepository.fetchSingleCatalog(request)
    }
}
