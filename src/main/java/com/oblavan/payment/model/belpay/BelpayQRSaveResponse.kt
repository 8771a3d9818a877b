/*
 * Holds a save reply as Gson reads it: a top-level code and message, plus a nested status block
 * that defaults to an empty one.
 */
package com.oblavan.payment.model.belpay

import com.google.gson.annotations.SerializedName

data class BelpayQRSaveResponse(
    @SerializedName("Code")
    var code: String = "",
    @SerializedName("Message")
    var message: String = "",
    @SerializedName("Data")
    var data: BelpayQRSaveState = BelpayQRSaveState(),
)
