/*
 * Carries the PedidoId, PedidoDetalleId, SetId and Cantidad values that Gson reads from the Data
 * object of BestEarningsReplacementResponse.
 */
package com.oblavan.common.model.bestearningsreplacement

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a missing key stays null.
 */
data class BestEarningsReplacementResponseData(
    @SerializedName("PedidoId")
    val pedidoId: Int? = null,
    @SerializedName("PedidoDetalleId")
    val pedidoDetailId: Int? = null,
    @SerializedName("SetId")
    val setId: Int? = null,
    @SerializedName("Cantidad")
    val cantidad: Int? = null
)
