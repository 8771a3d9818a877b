/*
 * Parsed reply to an event query: a code, a message and the Event list read from the JSON key
 * data, each defaulting to empty.
 */
package com.oblavan.home.models.event

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.remoteconfig.data.Event

data class EventDataResponse(
    @SerializedName("code") val code : String = "",
    @SerializedName("message") val message : String = "",
    @SerializedName("data") val eventData : List<Event> = listOf()
)
