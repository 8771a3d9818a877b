/*
 * Gson model that groups the ConfigKeys, Features and Urls sections under their JSON names.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class AppGeneralConfig(
    @SerializedName("configKeys")
    val configKeys: ConfigKeys,
    @SerializedName("features")
    val features: Features,
    @SerializedName("urls")
    val urls: Urls,
)
