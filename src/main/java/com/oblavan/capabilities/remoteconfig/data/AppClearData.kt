/*
 * Gson model of remote clean-up switches, with a dataCleanVersion number and five flags naming
 * what to clear.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null; the fields are var, so
 * they can change after parsing.
 */
data class AppClearData(
    @SerializedName("dataCleanVersion") var dataCleanVersion: Int? = null,
    @SerializedName("cleanDataAndSession") var cleanDataAndSession: Boolean? = null,
    @SerializedName("cleanDataKeepSession") var cleanDataKeepSession: Boolean? = null,
    @SerializedName("cleanFullAppCache") var cleanFullAppCache: Boolean? = null,
    @SerializedName("cleanOnlyImageCache") var cleanOnlyImageCache: Boolean? = null,
    @SerializedName("cleanOnlyUserSession") var cleanOnlyUserSession: Boolean? = null,
)
