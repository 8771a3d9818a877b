package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

/**
 * The remote app content (remote config key app_content, or the bundled app_content.json): the
 * texts for every country under "global", and per country ISO code the texts that country
 * overrides (see CommonExtensions.findCountrySpecificValue).
 */
data class AppContent(
    @SerializedName("global")
    val global: AppContentValues = AppContentValues(),
    @SerializedName("countries")
    val countries: Map<String, AppContentValues>? = null
)

/**
 * A single shared mutable value. It starts as a default AppContent, so it is never null.
 */
var remoteAppContent: AppContent = AppContent()
