/*
 * Holds one customer-service entry mapped by Gson from capitalized JSON keys; each field defaults
 * to zero or an empty string.
 */
package com.oblavan.common.model.orderlist.pedidoget

import com.google.gson.annotations.SerializedName

data class AtencionCliente(
    @SerializedName("TablaLogicaDatosID") val tablaLogicaDatosID: Int = 0,
    @SerializedName("TablaLogicaID") val tablaLogicaID: Int = 0,
    @SerializedName("Codigo") val codigo: String = "",
    @SerializedName("Valor") val valor: String = "",
    @SerializedName("Descripcion") val descripcion: String = ""
)
