/*
 * Gson model pairing a list of consultant strings with an optional map from country key to Boolean
 * flag.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class IndependentDebtAccountStatement(
    @SerializedName("consultant") val consultant: List<String>,
    @SerializedName("enabledByCountry") val enabledByCountry: Map<String, Boolean>?
)
