/*
 * Gson envelope for an events response: a code, a message and GanaEventsDataItem entries, with an
 * empty list when absent.
 */
package com.oblavan.common.model.gana

import com.google.gson.annotations.SerializedName

data class GanaEventsData(
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Data")
    val data: List<GanaEventsDataItem> = emptyList()
)
