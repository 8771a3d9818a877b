/*
 * Gson maps the JSON keys Code, Message and Data onto these fields, and parses Data as
 * UpsellingPrizeData.
 */
package com.oblavan.common.model.upselling

import com.google.gson.annotations.SerializedName

data class UpsellingPrizeResponse(

    @SerializedName("Code")
    var code: String? = null,

    @SerializedName("Message")
    var message: String? = null,

    @SerializedName("Data")
    var upsellingPrizeData: UpsellingPrizeData? = null
)
