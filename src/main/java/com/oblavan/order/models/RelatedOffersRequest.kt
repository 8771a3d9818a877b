/*
 * Describes a request whose Kotlin property names map to the service's JSON keys through Gson's
 * SerializedName annotations, so renaming a property leaves the payload unchanged.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so an instance can be created with no
 * arguments and its fields filled in one by one.
 */
data class RelatedOffersRequest(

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
