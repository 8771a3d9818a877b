/*
 * Holds one order event as Gson decodes it, with each @SerializedName annotation mapping a JSON
 * key to a property. Every property is nullable and defaults to null, so a key missing from the
 * JSON leaves its property null rather than failing.
 */
package com.oblavan.order.myorder.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. The
 * date, times, latitude and longitude stay raw strings, and nothing here parses or checks them.
 */
data class OrderEventData(

    @SerializedName(value = "EventoActual")
    var currentEvent: String? = null,

    @SerializedName(value = "Orden")
    var order: Int? = null,

    @SerializedName(value = "CodigoEvento")
    var eventCode: Int? = null,

    @SerializedName(value = "Evento")
    var event: String? = null,

    @SerializedName(value = "Novedad")
    var news: String? = null,

    @SerializedName(value = "PedidoId")
    var orderId: Int? = null,

    @SerializedName(value = "NroPedido")
    var orderNumber: String? = null,

    @SerializedName(value = "Campania")
    var campaign: Int? = null,

    @SerializedName(value = "CodigoConsultora")
    var consultantCode: String? = null,

    @SerializedName(value = "Fecha")
    var date: String? = null,

    @SerializedName(value = "HoraInicio")
    var startTime: String? = null,

    @SerializedName(value = "HoraFin")
    var endTime: String? = null,

    @SerializedName(value = "Latitud")
    var latitude: String? = null,

    @SerializedName(value = "Longitud")
    var longitude: String? = null,

    @SerializedName(value = "Url1")
    var url1: String? = null,

    @SerializedName(value = "Url2")
    var url2: String? = null,

    @SerializedName(value = "isEventoActual")
    var isCurrentEvent: Boolean? = null
)
