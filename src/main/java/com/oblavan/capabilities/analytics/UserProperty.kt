/*
 * Lowercase key names for user-level attributes: zone, region, consultant role, code and segment,
 * country and campaign. Callers use them as property names when they tag a user.
 */
package com.oblavan.capabilities.analytics

object UserProperty {
    const val USER_PROPERTY_ZONE_CODE = "zona"
    const val USER_PROPERTY_REGION_CODE = "region"
    const val USER_PROPERTY_CONSULTANT_ROLE = "rol_consultora"
    const val USER_PROPERTY_CONSULTANT_CODE = "codigo_consultora"
    const val USER_PROPERTY_CONSULTANT_SEGMENT = "segmento_consultora"
    const val USER_PROPERTY_COUNTRY_ISO = "pais"
    const val USER_PROPERTY_CANMPAIGN = "campana"
}
