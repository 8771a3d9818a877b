/*
 * Gson model for one entry: an iso string and its list of Regions.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class LoginRestrictionsItem(
    @SerializedName("iso") val iso: String,
    @SerializedName("regions") val regions: List<Regions>
)
