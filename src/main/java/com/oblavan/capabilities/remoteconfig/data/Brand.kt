/*
 * Gson model of a brand, with a nullable id, a sequence and a countryVisibility list.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("id")
    val id: String?,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("countryVisibility")
    val countryVisibility: List<SectorVisibility?>?
)
