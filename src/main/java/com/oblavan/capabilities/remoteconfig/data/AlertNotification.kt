/*
 * Gson model holding a visibility flag and an optional enabledByCountry map that may be null.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class AlertNotification(
    @SerializedName("isVisible")
    val isVisible: Boolean,
    @SerializedName("enabledByCountry")
    val enabledByCountry: Map<String, Boolean>?
)
