/*
 * Describes one home entry that Gson reads from JSON, with each property filled from the key named
 * in its SerializedName annotation.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

/**
 * Both visibility fields are nullable, and the JSON key metaData fills eventsMetaData.
 */
data class HomeMetaData(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("sequence") val sequence: Int,
    @SerializedName("visibilityByCountry") val visibilityByCountry: Map<String, Boolean>?,
    @SerializedName("countryVisibility") val countryVisibility: List<SectorVisibility>?,
    @SerializedName("analytics") val analytics: String,
    @SerializedName("metaData") val eventsMetaData: EventsMetaData
)
