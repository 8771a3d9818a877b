/*
 * Gson fills this response envelope, and the JSON Data key lands in orderData as a list of
 * FestivalData.
 */
package com.oblavan.common.model.festival

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.festival.FestivalData

data class FestivalResponse(
    @SerializedName("Code"  ) var code    : String?         = null,
    @SerializedName("Message") var message : String?         = null,
    @SerializedName("Data"  ) var orderData : List<FestivalData>? = null
)
