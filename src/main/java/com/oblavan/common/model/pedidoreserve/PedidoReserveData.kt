/*
 * Holds the data payload of the pedido reserve response as Gson-mapped fields: Boolean flags,
 * Double amounts, a message code and two lists of nested objects, each bound to a JSON key by
 * @SerializedName.
 */
package com.oblavan.common.model.pedidoreserve

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so any key missing from the JSON stays null and callers must
 * null-check each field before use.
 */
data class PedidoReserveData(

    @SerializedName("Reserva")
    var reserve: Boolean? = null,

    @SerializedName("RefrescaPasePedido")
    var refreshPastOrder: Boolean? = null,

    @SerializedName("CodigoMensaje")
    var messageCode: String? = null,

    @SerializedName("Informativas")
    var informative: Boolean? = null,

    @SerializedName("MontoEscala")
    var amountEscael: Double? = null,

    @SerializedName("MontoTotal")
    var totalAmount: Double? = null,

    @SerializedName("MontoTotalPagarSic")
    var totalAmountPaySic: Double? = null,

    @SerializedName("MontoGastosTransporte")
    var transportationAmountExpenses: Double? = null,

    @SerializedName("MontoDescuento")
    var discountAmount: Double? = null,

    @SerializedName("Observaciones")
    var observationsList: List<ObservationsPedido>? = null,

    @SerializedName("ListaMensajeCondicional")
    var conditionalMessagesList: List<MessageProl>? = null

)
