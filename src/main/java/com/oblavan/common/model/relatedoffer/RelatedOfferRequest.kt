/*
 * Describes the query for related offers, with Gson mapping each Kotlin property to the Spanish
 * JSON key named in its @SerializedName annotation.
 */
package com.oblavan.common.model.relatedoffer

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so an instance can be built empty and
 * filled in afterwards; the billing start date is held as a plain String.
 */
data class RelatedOfferRequest(
    @SerializedName("CampaniaID") var campaignID: Int? = null,
    @SerializedName("CaracteresDescripcion") var descriptionCharacters: Int? = null,
    @SerializedName("CodigoProducto") var productCode: String? = null,
    @SerializedName("CodigoZona") var zoneCode: String? = null,
    @SerializedName("Configuracion") var configuration: Configuration? = null,
    @SerializedName("CUV") var cuv: String? = null,
    @SerializedName("FechaInicioFacturacion") var startDateBilling: String? = null,
    @SerializedName("MaximoResultados") var maximumResults: Int? = null,
    @SerializedName("MinimoResultados") var minimumResults: Int? = null,
    @SerializedName("Personalizaciones") var personalizations: String? = null
)
