/*
 * Gson fills these properties from the JSON keys named in each @SerializedName; every property is
 * nullable with a null default, so a missing key leaves it null.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName

data class PendingOrderClientDetailEntity(

    @SerializedName("PedidoId") val pedidoId:
    Int? = null,
    @SerializedName("PedidoDetalleId") val pedidoDetalleId:
    Int? = null,
    @SerializedName("Cuv") val cuv:
    String? = null,
    @SerializedName("Cantidad") val cantidad:
    Int? = null,
    @SerializedName("FechaSolicitud") val fechaSolicitud:
    String? = null,
)
