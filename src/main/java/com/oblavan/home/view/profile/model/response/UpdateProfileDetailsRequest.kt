/*
 * Holds the profile fields sent to update a user's details, serialized by Gson under the Spanish
 * keys named in each SerializedName.
 */
package com.oblavan.home.view.profile.model.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null, so each key is always written, and the two WhatsApp flags go out
 * under separate keys.
 */
data class UpdateProfileDetailsRequest(
    @SerializedName("Opciones")
    val options: List<Options>,
    @SerializedName("ActivaNotificacionesWhatsapp")
    val activateWhatsAppNotifications: Boolean,
    @SerializedName("Correo")
    val email: String,
    @SerializedName("AceptoContrato")
    val acceptedContract: Boolean,
    @SerializedName("Celular")
    val mobile: String,
    @SerializedName("notificacionesWhatsapp")
    val whatsAppNotifications: Boolean,
    @SerializedName("OtroTelefono")
    val otherPhone: String,
    @SerializedName("Telefono")
    val phone: String,
    @SerializedName("sobrenombre")
    val nickname: String
)
