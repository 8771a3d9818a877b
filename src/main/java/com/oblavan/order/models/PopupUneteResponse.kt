/*
 * Maps one JSON payload into nullable text fields for a popup. The fields form three groups: a
 * header with image and title, a status with title, image, description, button and URL, and a sell
 * section with description, image and button. A separate not-qualify message sits alongside them.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

/**
 * Each property takes its JSON key from its SerializedName annotation.
 */
data class PopupUneteResponse(
    @SerializedName("HeaderImage")
    val headerImage: String?,

    @SerializedName("HeaderTitle")
    val headerTitle : String?,

    @SerializedName("StatusTitle")
    val statusTitle: String?,

    @SerializedName("StatusImage")
    val statusImage: String?,

    @SerializedName("StatusDescription")
    val statusDescription: String?,

    @SerializedName("StatusButton")
    val statusButton: String?,

    @SerializedName("StatusUrl")
    val statusUrl: String?,

    @SerializedName("SellDescripcion")
    val sellDescripcion: String?,

    @SerializedName("SellImage")
    val sellImage: String?,

    @SerializedName("SellButton")
    val sellButton: String?,

    @SerializedName("NotQualify")
    val notQualify: String?,

)
