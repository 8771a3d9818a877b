/*
 * Gson request body describing a consultant's campaign, billing window, order limits and location
 * codes, plus the product offer types to list.
 */
package com.oblavan.common.model.pdp

import com.google.gson.annotations.SerializedName

/**
 * Fields are var, so they can be changed after construction, and every one except setId must be
 * supplied.
 */
data class ProductListRequest(
   @SerializedName(value = "CampaniaId") var campaignId: Int,
    @SerializedName(value = "Simbolo") var currencySymbol: String,
    @SerializedName(value = "FechaInicioFacturacion") var billingStartDate: String,
    @SerializedName(value = "CodigoPrograma") var programCode: String,
    @SerializedName(value = "ConsecutivoNueva") var consecutiveNew: Int,
    @SerializedName(value = "MontoMaximoPedido") var maximumOrderAmount: Double,
    @SerializedName(value = "ConsultoraNueva") var consultoraNew: Int,
    @SerializedName(value = "NroCampanias") var numberOfCampaigns: Int,
    @SerializedName(value = "NombreConsultora") var consultantName: String,
    @SerializedName(value = "CodigoRegion") var regionCode: String,
    @SerializedName(value = "CodigoZona") var zoneCode: String,
    @SerializedName(value = "CodigoSeccion") var sectionCode: String,
    @SerializedName(value = "EsUltimoDiaFacturacion") var isLastDayOfBilling: Boolean,
    @SerializedName(value = "PagoContado") var cashPayment: Boolean,
    @SerializedName(value = "FechaFinFacturacion") var billingEndDate: String,
    @SerializedName(value = "montoTotalPedidoAnterior") var lastOrderTotalAmount: Double,
    @SerializedName(value = "ListProducto") var productList: List<ProductOfferType>,
    @SerializedName(value = "SetID") var setId: Int? = null

)
