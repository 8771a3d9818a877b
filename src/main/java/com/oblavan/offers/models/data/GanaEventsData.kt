/*
 * Gson model for a Gana events response: a code, a message and the list of event items.
 */
package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

data class GanaEventsData(
    @SerializedName("Code") val code: String = "",
    @SerializedName("Message") val message: String = "",
    @SerializedName("Data") val data:  List<GanaEventsDataItem> = emptyList()
)
