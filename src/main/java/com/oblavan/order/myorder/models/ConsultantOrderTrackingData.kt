/*
 * Holds one order-tracking record read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName.
 */
package com.oblavan.order.myorder.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON stays
 * null and callers must null-check before use; dates, times and the package route come as raw
 * strings, not parsed types.
 */
data class ConsultantOrderTrackingData(
    @SerializedName("PedidoId")
    var orderId: Long? = null,
    @SerializedName("NumeroPedido")
    var orderNumber: String? = null,
    @SerializedName("Flete")
    var shipping: Double? = null,
    @SerializedName("Campania")
    var campaign: Int? = null,
    @SerializedName("CodigoConsultora")
    var consultantCode: String? = null,
    @SerializedName("CodigoEvento")
    var eventCode: Int? = null,
    @SerializedName("EventoActual")
    var currentEvent: String? = null,
    @SerializedName("Fecha")
    var date: String? = null,
    @SerializedName("FechaRHActiva")
    var rhDateActive: Boolean? = null,
    @SerializedName("FechaRH")
    var rhDate: String? = null,
    @SerializedName("HoraInicioRH")
    var rhStartTime: String? = null,
    @SerializedName("ImporteTotal")
    var totalAmount: Double? = null,
    @SerializedName("RutaPaqueteDocumentario")
    var documentaryPackageRoute: String? = null,
    @SerializedName("CantidadProductos")
    var productQuantity: Int? = null,
    @SerializedName("EncuestaResultado")
    var surveyResult: String? = null
)
