/*
 * Gson-mapped region entry: a region id paired with an allowed flag.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class Regions(
    @SerializedName("id")
    val regionId: String,
    @SerializedName("allowed")
    val allowed: Boolean
)
