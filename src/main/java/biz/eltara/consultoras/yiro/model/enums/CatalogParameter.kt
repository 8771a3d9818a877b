/*
 * Catalog parameter keys whose string value mostly matches the constant name.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class CatalogParameter(val value: String) {
    TERMS_CATEGORY("TERMS_CATEGORY"),
    COUNTRY_CODE("COUNTRY_CODE"),
    GEO_TYPE_CODE("GEO_TYPE_CODE"),
    /**
     * From here to level three the value reads GEO_LOCATION, so a lookup by name using the value
     * string fails.
     */
    GEO_TYPE_VALUE_LEVEL_ONE("GEO_LOCATION_LEVEL_ONE"),
    GEO_TYPE_VALUE_LEVEL_TWO("GEO_LOCATION_LEVEL_TWO"),
    GEO_TYPE_VALUE_LEVEL_THREE("GEO_LOCATION_LEVEL_THREE"),
    LOCATION_LEVEL_ONE("LOCATION_LEVEL_ONE"),
    LOCATION_LEVEL_TWO("LOCATION_LEVEL_TWO"),
}
