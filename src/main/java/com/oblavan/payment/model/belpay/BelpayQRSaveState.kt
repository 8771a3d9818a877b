/*
 * Carries the code and message that Gson reads from a reply's nested Data object.
 */
package com.oblavan.payment.model.belpay

import com.google.gson.annotations.SerializedName

data class BelpayQRSaveState(
    @SerializedName("Code")
    var code: String = "",
    @SerializedName("Message")
    var message: String = "",
)
