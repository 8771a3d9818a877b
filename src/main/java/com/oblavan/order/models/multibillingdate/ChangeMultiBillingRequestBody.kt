/*
 * Request body whose fields Gson writes under the SerializedName keys, which differ from most of
 * the property names.
 */
package com.oblavan.order.models.multibillingdate

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson leaves null fields out by default.
 */
data class ChangeMultiBillingRequestBody(

    @SerializedName("appVersion")
    val appVersion : Int? = null,

    @SerializedName("OpcionFechaFacturar")
    val selectedMultiBillingDate: Int? = null,

    @SerializedName("CampaniaID")
    val campaignId: Int? = null,

    @SerializedName("PedidoId")
    val pedidoId: Int? = null,

    @SerializedName("IPUsuario")
    val userIP: String? = null
)
