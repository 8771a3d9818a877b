/*
 * Holds the values of a reserve request, meant to be turned to and from JSON by Gson. Each
 * property is tied to its JSON key by @SerializedName, so the Kotlin names can be renamed freely
 * but the quoted keys must stay as they are. Every property is a nullable var that starts as null,
 * so callers can build an empty instance and fill in only what they need. Under Gson's default
 * settings, properties still null are left out of the JSON.
 */
package com.oblavan.common.model.pedidoreserve

import com.google.gson.annotations.SerializedName
import com.oblavan.common.model.multibilling.MultiBillingDate

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which lets Gson create instances while reading JSON. equals, hashCode and copy
 * cover all properties, and since they are vars, changing one after storing the object in a hash
 * set or map changes its hash.
 */
data class PedidoReserveRequest(

	@SerializedName("CampaniaID")
	var campaignId: Int? = null,

	@SerializedName("AceptacionConsultoraDA")
	var aceptacionConsultoraDA: Int? = null,

	@SerializedName("FechaInicioFacturacion")
	var billingStartDate: String? = null,

	@SerializedName("FechaFinFacturacion")
	var billingEndDate: String? = null,

	@SerializedName("DiasAntes")
	var daysBefore: Int? = null,

	@SerializedName("HoraInicioNoFacturable")
	var nonBillableStartTime: String? = null,

	@SerializedName("HoraCierreNoFacturable")
	var nonBillableClosingTime: String? = null,

	@SerializedName("HoraInicio")
	var startTime: String? = null,

	@SerializedName("HoraFin")
	var endTime: String? = null,

	@SerializedName("SegmentoInternoID")
	var internalSegmentID: Int? = null,

	@SerializedName("PROLSinStock")
	var isPROLSinStock: Boolean? = null,

	@SerializedName("MontoMinimoPedido")
	var minimumOrderAmount: Double? = null,

	@SerializedName("MontoMaximoPedido")
	var maximumOrderAmount: Double? = null,

	@SerializedName("ConsultoraNueva")
	var consultoraNew: Int? = null,

	@SerializedName("ValidacionAbierta")
	var isOpenValidation: Boolean? = null,

	@SerializedName("ZonaValida")
	var isValidZone: Boolean? = null,

	@SerializedName("ValidacionInteractiva")
	var isInteractiveValidation: Boolean? = null,

	@SerializedName("CodigosConcursos")
	var contestCodes: String? = null,

	@SerializedName("CodigoPrograma")
	var programCode: String? = null,

	@SerializedName("ConsecutivoNueva")
	var consecutiveNew: Int? = null,

	@SerializedName("DiaPROL")
	var prolDay: Boolean? = null,

	@SerializedName("CodigoZona")
	var zoneCode: String? = null,

	@SerializedName("MontoMaximoDesviacion")
	var maximumAmountDeviation: Double? = null,

	@SerializedName("UsuarioPrueba")
	var isTestUser: Boolean? = null,

	@SerializedName("Simbolo")
	var currencySymbol: String? = null,

	@SerializedName("NombreConsultora")
	var consultantName: String? = null,

	@SerializedName("ActualizaLimiteContenido")
	var actualizaLimiteContenido: Boolean? = null,

	@SerializedName("MultiBillingDates")
	var multiBillingDatesRequest: MultiBillingDate? = null
)
