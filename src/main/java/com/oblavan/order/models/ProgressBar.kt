/*
 * Gson-mapped discount scale entries and goal messages for a progress bar.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

/**
 * Both lists are mutable vars that default to null.
 */
data class ProgressBar(
    @SerializedName("ListaEscalaDescuento")
    var discountScaleList: List<DiscountScaleData>? = null,

    @SerializedName("ListaMensajeMeta")
    var messageList: List<MessageData>? = null
)
