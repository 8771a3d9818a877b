/*
 * Groups the remote config lists preEventItems and postEventItems with optional apiExecution
 * settings and brands; only the two event lists are non-nullable.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

data class EventsMetaData(
    @SerializedName("preEventItems")
    val preEventItems: List<Event>,
    @SerializedName("postEventItems")
    val postEventItems: List<Event>,
    @SerializedName("apiExecution")
    val apiExecution: ApiExecution? = null,
    @SerializedName("brands")
    val brands: List<Brand>? = null
)
