/*
 * Uses the same code and message envelope, but data defaults to an empty Data instance instead of
 * null.
 */
package com.oblavan.common.model.orderlist.pedidoget

import com.google.gson.annotations.SerializedName

data class ReservationData(
    @SerializedName("Code") val code: String? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Data") val data: Data = Data()
)
