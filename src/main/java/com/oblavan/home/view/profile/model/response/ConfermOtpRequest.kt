/*
 * Request body for confirming an SMS one-time code, sent as JSON under the Spanish keys named in
 * each @SerializedName.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so callers must supply all six values.
 */
data class ConfermOtpRequest(
    @SerializedName("CampaniaID")
    val campaignId: Int,

    @SerializedName("CodigoSms")
    val smsCode: String,

    @SerializedName("EstadoActividadID")
    val activityStateId: Int,

    @SerializedName("OrigenDescripcion")
    val originDescription: String,

    @SerializedName("OrigenID")
    val originId: Int,

    @SerializedName("SoloValidar")
    val validateOnly: Boolean
)
