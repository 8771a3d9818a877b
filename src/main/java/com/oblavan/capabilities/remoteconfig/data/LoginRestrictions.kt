/*
 * Gson wrapper whose allowUsersByCountry key holds the per-country LoginRestrictionsItem entries.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class LoginRestrictions(
    @SerializedName("allowUsersByCountry") val allowUsersByCountry: List<LoginRestrictionsItem>
)
