/*
 * Holds configuration values that Gson reads from JSON, with each @SerializedName key in the
 * payload filling the property beneath it.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves its
 * property null. The billing dates are kept as raw strings and are not parsed.
 */
data class Configuration(

	@field:SerializedName("Campania")
	var campaign: Int? = null,

	@field:SerializedName("CodigoPrograma")
	var programCode: String? = null,

	@field:SerializedName("CodigoRegion")
	var regionCode: String? = null,

	@field:SerializedName("CodigoZona")
	var zoneCode: String? = null,

	@field:SerializedName("ConsecutivoNueva")
	var newConsecutive: Int? = null,

	@field:SerializedName("ConsultoraAsociada")
	var associatedConsultant: String? = null,

	@field:SerializedName("DiaFacturacion")
	var billingDay: Int? = null,

	@field:SerializedName("FechaFinFacturacion")
	var endDateBilling: String? = null,

	@field:SerializedName("FechaInicioFacturacion")
	var startDateBilling: String? = null,

	@field:SerializedName("FlagProductoAgotado")
	var productSoldOutFlag: Boolean? = null,

	@field:SerializedName("TieneHistoricoKitCaminoBrillante")
	var hasBrilliantPathKitHistory: Boolean? = null,

	@field:SerializedName("NivelCaminoBrillante")
	var brilliantPathLevel: Int? = null,

	@field:SerializedName("Simbolo")
	var symbol: String? = null
)
