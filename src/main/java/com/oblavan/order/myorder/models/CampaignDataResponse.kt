/*
 * Gson reads a top-level JSON envelope of Code, Message and a Data object parsed as CampaignData.
 */
package com.oblavan.order.myorder.models

import com.google.gson.annotations.SerializedName

data class CampaignDataResponse(
    @SerializedName("Code")
    var code: String? = null,

    @SerializedName("Message")
    var message: String? = null,

    @SerializedName("Data")
    var data: CampaignData? = null
)
