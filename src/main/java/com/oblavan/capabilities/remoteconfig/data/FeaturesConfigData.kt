package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

/**
 * A representation of configuration data model class for [FeaturesConfigData] object
 *
 * @property consultant A [List] type for "consultant" key
 * @property enabledByCountry A [Map] type for "enabledByCountry" key
 * @property zones A [List] type for "zones" key
 * @property displayByCountry A [EstimatedDeliveryConfigData] type for "displayByCountry" key
 */
data class FeaturesConfigData(
    @SerializedName("consultant")
    val consultant: List<String>,
    @SerializedName("enabledByCountry")
    val enabledByCountry: Map<String, Boolean>?,
    @SerializedName("zones")
    val zones: List<String>,
    @SerializedName("displayByCountry")
    val displayByCountry: EstimatedDeliveryConfigData,
)
