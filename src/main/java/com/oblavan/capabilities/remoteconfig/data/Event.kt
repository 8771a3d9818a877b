/*
 * Holds one event entry read from remote config JSON through Gson. The annotated fields take their
 * JSON keys from the SerializedName values, and the var fields can be reassigned after the object
 * is built.
 */
package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.core.utils.emptyValue

/**
 * Each annotated field is nullable, so callers must allow for null even where a default is given;
 * order is held as text rather than a number.
 */
data class Event(
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("order")
    val order: String? = "",
    @SerializedName("priority")
    val priority: Boolean? = null,
    @SerializedName("thematicCampaignId")
    val thematicCampaignId: Int? = Int.emptyValue(),
    @SerializedName("carruselHome")
    val isCarruselHome: Boolean? = null,
    @SerializedName("countryVisibility")
    val countryVisibility: List<SectorVisibility>? = null,
    val index: Int = Int.emptyValue(),
    val id: String = "",
    var analyticsId: String = "",
    var eventTitle: String = "",
    var eventIcon: Int = R.drawable.product_card_mock,
    var redirectionDestination: Destinations? = null
)
