/*
 * Gson reads a Code, Message and Data envelope around a best-earnings replacement result.
 */
package com.oblavan.common.model.bestearningsreplacement

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-arg constructor, so keys absent
 * from the JSON keep these default values.
 */
data class BestEarningsReplacementResponse(
    @SerializedName("Code")
    val code: String? = "",
    @SerializedName("Message")
    val message: String? = "",
    @SerializedName("Data")
    val data: BestEarningsReplacementResponseData? = null
)
