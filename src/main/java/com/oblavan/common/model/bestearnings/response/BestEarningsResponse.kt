/*
 * Outer Gson envelope of a best-earnings reply: the JSON Code key fills status, and Data holds the
 * nested offer results.
 */
package com.oblavan.common.model.bestearnings.response

import com.google.gson.annotations.SerializedName

data class BestEarningsResponse(
    @SerializedName("Code")
    val status: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val bestEarningsResponseData: BestEarningsResponseData?
)
