/*
 * Gson maps the JSON keys Code, Message and Data into this bonus response envelope.
 */
package com.oblavan.common.model.bonuses

import com.google.gson.annotations.SerializedName

data class BonusResponse(
    @SerializedName("Code")
    val code: String = "",
    @SerializedName("Message")
    val message: String = "",
    @SerializedName("Data")
    val data: List<BonusResponseData> = listOf()
)
