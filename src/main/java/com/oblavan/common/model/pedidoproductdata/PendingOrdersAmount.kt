/*
 * Gson reads pedidoPendiente into this field, which defaults to 0 when built directly.
 */
package com.oblavan.common.model.pedidoproductdata

import com.google.gson.annotations.SerializedName

data class PendingOrdersAmount(
    @SerializedName("pedidoPendiente")
    var pedidoPendiente: Int? = 0
)
