/*
 * Carries a phone-number change: the campaign ID as an Int plus the current and new numbers, under
 * Gson-annotated keys.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

data class UpdatePhoneRequest(
    @SerializedName("CampaniaID") val campaignId: Int,
    @SerializedName("CelularActual") val currentPhone: String,
    @SerializedName("CelularNuevo") val newPhone: String
)
