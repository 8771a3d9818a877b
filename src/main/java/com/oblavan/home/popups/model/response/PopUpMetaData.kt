/*
 * Holds the texts, button link and header image of a popup, which Gson maps from the named JSON
 * keys. The first six fields are nullable and default to empty strings. imageheader and subTitle
 * are declared non-null.
 */
package com.oblavan.home.popups.model.response

import com.google.gson.annotations.SerializedName

data class PopUpMetaData(
    @SerializedName("addButtonLabel")
    val addButtonLabel: String? = "",
    @SerializedName("dontShowAgainLabel")
    val dontShowAgainLabel: String? = "",
    @SerializedName("buttonLabel")
    val buttonLabel: String? = "",
    @SerializedName("buttonLink")
    val buttonLink: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("imageheader")
    val imageheader: String = "",
    @SerializedName("subTitle")
    val subTitle: String = ""
)
