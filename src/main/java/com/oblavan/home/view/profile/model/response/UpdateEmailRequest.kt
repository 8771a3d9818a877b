/*
 * Carries the fields for an email change: the current and new addresses, names, a nickname and an
 * update flag. Gson maps each property to the exact, case-sensitive key in its annotation,
 * including the lowercase sobrenombre.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

data class UpdateEmailRequest(
    @SerializedName("Correo") val email: String,
    @SerializedName("CorreoNuevo") val newEmail: String,
    @SerializedName("NombreConsultora") val consultantName: String,
    @SerializedName("PrimerNombre") val firstName: String,
    @SerializedName("PuedeActualizar") val canUpdate: Boolean,
    @SerializedName("sobrenombre") val nickname: String
)
