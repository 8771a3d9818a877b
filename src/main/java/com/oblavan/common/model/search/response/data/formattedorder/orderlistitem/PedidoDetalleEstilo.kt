/*
 * Three nullable strings for an order detail's styling, read by Gson from the JSON keys named in
 * each SerializedName.
 */
package com.oblavan.common.model.search.response.data.formattedorder.orderlistitem

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null.
 */
data class PedidoDetalleEstilo(
    @SerializedName("ItemColorFondo")
    var itemColorFondo: String? = null,
    @SerializedName("MensajeItemPedidoDetalleColorTexto")
    var mensajeItemPedidoDetalleColorTexto: String? = null,
    @SerializedName("ImporteTotalColorTexto")
    var importeTotalColorTexto: String? = null
)
