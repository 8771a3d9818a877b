/*
 * Gson fills both strings from the JSON fields "jwt" and "eltaraEncryptKey".
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class ConfigKeys(
    @SerializedName(value = "jwt")
    val jwt: String,
    @SerializedName(value = "eltaraEncryptKey")
    val encryptKey: String
)
