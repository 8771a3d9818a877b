/*
 * Gson reads the undo-reservation reply into code, message and data, all nullable strings.
 */
package com.oblavan.common.model.undoreserve

import com.google.gson.annotations.SerializedName

data class UndoReserveResponse(
    @SerializedName("Code")
    val code: String?=null,
    @SerializedName("Message")
    val message: String?=null,
    @SerializedName("Data")
    val data: String?=null,
)
