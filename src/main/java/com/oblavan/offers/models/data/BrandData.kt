/*
 * Carries a brand response parsed by Gson: a code, a message and the list of items under "Data".
 */
package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

data class BrandData(
    @SerializedName("Code")
        val code: String = "",
    @SerializedName("Message")
        val message: String = "",
    @SerializedName("Data")
        val brandData: List<BrandDataItem> = emptyList()
)
