/*
 * Holds a popup's header image, title and description plus a continue button label and link, read
 * from JSON through Gson.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so callers must handle any value being absent.
 */
data class PopupRemarketingResponse(
    @SerializedName("HeaderImage")

    val headerImage: String?,

    @SerializedName("HeaderTitle")
    val headerTitle: String?,

    @SerializedName("HeaderDescription")
    val headerDescription: String?,

    @SerializedName("BtnContinuar")
    val btnContinuar: String?,

    @SerializedName("LinkContinuar")
    val linkContinuar: String?
)
