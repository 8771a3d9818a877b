/*
 * Gson-mapped entry pairing a minimum version and campaign with an algorithm name and key.
 */
package com.oblavan.core.utils.security

import com.google.gson.annotations.SerializedName

data class MigrationConfig(

    @SerializedName("minimumVersion")
    val minimumVersion: String,
    @SerializedName("campaign")
    val campaign: String,
    @SerializedName("algorithm")
    val algorithm: String,
    @SerializedName("key")
    val key: String
)
