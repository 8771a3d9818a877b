/*
 * Gson envelope for an events configuration response: a code, a message and a Data payload, each
 * defaulted when absent.
 */
package com.oblavan.common.model.gana

import com.google.gson.annotations.SerializedName

data class GanaEventsConfigData(
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Data")
    val data: Data = Data()
)
