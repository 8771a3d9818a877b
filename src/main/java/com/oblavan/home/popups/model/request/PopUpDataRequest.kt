/*
 * Holds the pop-up data query as a Gson-serialized body; each @SerializedName sets the JSON key,
 * so campaignId goes out under the key campaign.
 */
package com.oblavan.home.popups.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var that defaults to null, so callers set only what they know; Gson's
 * default settings leave null fields out of the JSON.
 */
data class PopUpDataRequest(
    @SerializedName("campaign")
    var campaignId: Int? = null,
    @SerializedName("regionCode")
    var regionCode: String? = null,
    @SerializedName("zoneCode")
    var zoneCode: String? = null,
    @SerializedName("isNewProgram")
    var isNewProgram: Boolean? = null,
    @SerializedName("programCode")
    var programCode: String? = null,
    @SerializedName("appVersion")
    var appVersion: Int? = null,
    @SerializedName("isBrilliant")
    var isBrilliant: Boolean? = null,
    @SerializedName("view")
    var view: String? = null,
    @SerializedName("isUserInMultibilling")
    var isUserInMultibilling: Boolean? = null,
    @SerializedName("isWalkthroughViewed")
    var isWalkthroughViewed: Boolean? = null
)
