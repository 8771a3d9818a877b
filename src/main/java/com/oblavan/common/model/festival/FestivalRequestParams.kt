/*
 * Holds request filters; the ids default to null and both codes default to empty strings.
 */
package com.oblavan.common.model.festival

data class FestivalRequestParams(
    val CampaniaId: Int? = null,
    val CodigoRegion: String? = "",
    val CodigoZona: String? = "",
    val ZonaID: Int? = null
)
