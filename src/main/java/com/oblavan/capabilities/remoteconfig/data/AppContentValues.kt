package com.oblavan.capabilities.remoteconfig.data

import com.google.gson.annotations.SerializedName

/**
 * The texts of the remote app content, once for all countries (AppContent.global) and again per
 * country where a country overrides them. A key missing from the JSON keeps its default, an empty
 * text, so callers can fall back to the global value.
 */
data class AppContentValues(
    @SerializedName("bonus")
    val bonus: String = "",
    @SerializedName("helloText")
    val helloText: String = "",
    @SerializedName("youAreInText")
    val youAreInText: String = "",
    @SerializedName("trackingOrderText")
    val trackingOrderText: String = "",
    @SerializedName("incentivesTitleText")
    val incentivesTitleText: String = "",
    @SerializedName("incentivesMessage")
    val incentivesMessage: String = "",
    @SerializedName("loginFailedErrorMessage")
    val loginFailedErrorMessage: String = "",
    @SerializedName("restorePasswordUsernamePlaceholder")
    val restorePasswordUsernamePlaceholder: String = ""
)
