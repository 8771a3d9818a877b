package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.Catalog
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Catalogs default to empty lists rather than null; exception defaults to null.
 */
data class GeoLocationState(
    val exception: YiroException? = null,
    /** True while a department, province or district catalog is being fetched. */
    val isLoading: Boolean = false,
    val departmentCatalog: List<Catalog> = emptyList(),
    val provinceCatalog: List<Catalog> = emptyList(),
    val districtCatalog: List<Catalog> = emptyList()
)
