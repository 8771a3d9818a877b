/*
 * Four nullable strings describing a detail's sello, read by Gson from the JSON keys named in each
 * SerializedName.
 */
package com.oblavan.common.model.search.response.data.formattedorder.orderlistitem

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null.
 */
data class PedidoDetalleSello(
    @SerializedName("SelloColorTexto")
    var selloColorTexto: String? = null,
    @SerializedName("SelloTexto")
    var selloTexto: String? = null,
    @SerializedName("SelloTipo")
    var selloTipo: String? = null,
    @SerializedName("SelloColorFondo")
    var selloColorFondo: String? = null
)
