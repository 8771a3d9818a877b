/*
 * Request body carrying the new password under the JSON key NuevaContrasenia.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("NuevaContrasenia")
    val newPassword: String
)
