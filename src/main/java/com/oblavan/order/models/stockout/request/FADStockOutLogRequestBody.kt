/*
 * Gson serializes this stock-out log request body under lowercase JSON keys such as campaign and
 * zoneId.
 */
package com.oblavan.order.models.stockout.request

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

/**
 * Int fields default to Int.emptyValue(), and cuv defaults to an empty string.
 */
data class FADStockOutLogRequestBody(
        @SerializedName("campaign") var campaignId:Int?=Int.emptyValue(),
        @SerializedName("cuv") var cuv:String?="",
        @SerializedName("amount") var amount:Int?=Int.emptyValue(),
        @SerializedName("unitPrice") var unitPrice:Int?=Int.emptyValue(),
        @SerializedName("zoneId") var zoneId:Int?=Int.emptyValue()
)
