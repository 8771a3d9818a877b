/*
 * Decides whether a section is shown by walking a country, then region, then zone hierarchy of
 * SectorVisibility entries. A missing list or an unmatched id at any level means visible. A
 * matched level that has no subSection decides the result with its own isVisible.
 */
package com.oblavan.capabilities.presentation.utils

import com.oblavan.capabilities.remoteconfig.data.SectorVisibility

fun validateSectionVisibility(
    countryIso: String,
    regionCode: String,
    zoneCode: String,
    countryVisibility: List<SectorVisibility?>?,
): Boolean {
    if (countryVisibility == null) return true

    val coutryLevel = countryVisibility.find { it?.id == countryIso } ?: return true

    // Example: a country entry with isVisible false still yields true when its region list has no
    // entry for regionCode.
    val regionLevel = (coutryLevel.subSection ?: return coutryLevel.isVisible)
        .find { it?.id == regionCode } ?: return true

    val zoneLevel = (regionLevel.subSection ?: return regionLevel.isVisible)
        .find { it?.id == zoneCode } ?: return true

    return zoneLevel.isVisible
}
