/*
 * Request body for rejecting pending orders; Gson writes each property under its @SerializedName
 * key, such as TipoRechazo for refuseType.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName

data class RejectPendingOrderRequest(
    @SerializedName("VistaPorCliente")
    val viewPerClient: List<ViewPerClientEntity>,
    @SerializedName("Consultora")
    val consultant: PendingOrderConsultantEntity,
    @SerializedName("TipoRechazo")
    val refuseType: Int,
    @SerializedName("TextoRechazo")
    val refuseText: String
)
