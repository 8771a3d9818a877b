/*
 * Holds a Gson-parsed enabled flag plus zone and consultant string lists.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class YiroData(
    @SerializedName("enabled")
    val isEnabled: Boolean,
    @SerializedName("zones")
    val zones: List<String>,
    @SerializedName("consultant")
    val consultants: List<String>
)
