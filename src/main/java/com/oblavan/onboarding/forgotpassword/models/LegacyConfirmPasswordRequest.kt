/*
 * Request body for setting a new password, with each nullable property bound to a Spanish JSON key
 * through Gson's SerializedName.
 */
package com.oblavan.onboarding.forgotpassword.models

import com.google.gson.annotations.SerializedName

data class LegacyConfirmPasswordRequest(
    @SerializedName("CodigoUsuario")
    val userCode: String?,
    @SerializedName("PaisID")
    val countryID: Int?,
    @SerializedName("PaisISO")
    val countryISO: String?,
    @SerializedName("NuevaContrasenia")
    var newPassword: String?,
    @SerializedName("ConfirmaContrasenia")
    var confirmPassword: String?
)
