/*
 * Groups catalog query parameters; each field is nullable but has no default, so callers must pass
 * all eight.
 */
package com.oblavan.category.models

data class CatalogMagazineDataQuery(

    val currentCampaign: Int?,

    val zoneCode: String?,

    val topPrevious: Int?,

    val topNext: Int?,

    val campaigns: Int?,

    val showCurrentCampaign: Boolean?,

    val brilliant: Boolean?,

    val documentIdentity: String?

)
