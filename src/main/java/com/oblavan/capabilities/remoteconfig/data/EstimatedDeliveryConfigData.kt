/*
 * Gson reads "show_date" and "show_hour" as nullable maps from string keys to boolean flags, so
 * either map may be null.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class EstimatedDeliveryConfigData(
    @SerializedName(value = "show_date")
    val showDate: Map<String, Boolean>?,
    @SerializedName(value = "show_hour")
    val showHour: Map<String, Boolean>?
)
