/*
 * Holds a user's profile values in one mutable record, with empty-string, false or null defaults
 * so callers can set only the fields they have. Being a data class, instances compare by value
 * across every constructor field and can be duplicated with copy.
 */
package com.oblavan.home.view.profile.request

/**
 * isMexico has no default, so every construction must pass it; firstName is the only val and stays
 * fixed once built.
 */
data class ProfileArgumentDataModel(
    var name: String = "",
    var nickname: String = "",
    var email: String = "",
    var pendingEmail: String = "",
    var celular: String = "",                 // User's mobile number
    var pendingCelular: String = "",
    var password: String = "",                // User's password
    var additionalContact: String = "",
    var zoneCode: String = "",
    var countryISO: String = "",
    var code: String = "",
    var zoneManager: String = "",
    var zoneManagerPhone: String = "",
    var otroTelefono :String = "",
    var telefono : String = "",
    var whatsAppNotificationAccepted: Boolean = false,
    var notificacionesWhatsapp : Boolean = false,
    var privacyPolicyAccepted: Boolean = false,
    val firstName: String = "",
    var newEmailvalue :String = "",
    var newPhoneNumber: String = "",
    var campaniaID :  Int? = null,
    var otp : String = "",
    var newPassword: String = "",
    var cambioCorreoPendiente: Boolean = false,
    var cambioCelularPendiente: Boolean = false,
    var profileImageUrl : String = "",
    var isMexico : Boolean,

)
