/*
 * Models a login reply for Gson: each property is filled from the JSON key named in its
 * SerializedName annotation, covering token fields (access, type, lifetime, refresh) and the
 * user's profile fields. Every property has a default, and the companion keeps one all-default
 * instance.
 */
package com.oblavan.onboarding.login.models

import com.google.gson.annotations.SerializedName

/**
 * Numeric fields are Int and all others are String, with no further parsing here.
 */
data class LoginResponse (
    @SerializedName("access_token")
    val accessToken: String = "",
    @SerializedName("token_type")
    val tokenType: String = "",
    @SerializedName("expires_in")
    val expiresIn: Int = 0,
    @SerializedName("refresh_token")
    val refreshToken: String = "",
    @SerializedName("aceptaTerminosCondiciones")
    val acceptedTermsConditions: String = "",
    @SerializedName("aceptaPoliticaPrivacidad")
    val acceptedPolicyPrivacy: String = "",
    @SerializedName("consultoraID")
    val consultantID: String = "",
    @SerializedName("codigoUsuario")
    val userCode: String = "",
    @SerializedName("codigoConsultora")
    val consultantCode: String = "",
    @SerializedName("paisISO")
    val countryIso: String = "",
    @SerializedName("codigoRegion")
    val regionCode: String = "",
    @SerializedName("codigoZona")
    val zoneCode: String = "",
    @SerializedName("lider")
    val lider: Int = 0,
    @SerializedName("tipoUsuario")
    val tipoUsuario: Int = 0,
    @SerializedName("segmentoConstancia")
    val segmentConstancy: String = "",
    @SerializedName("campania")
    val campaign: String = "",
    @SerializedName("periodo")
    val period: String = "",
    @SerializedName("sobrenombre")
    val nickName: String = "",
    @SerializedName("tipoRestriccion")
    val typeRestriction: String = "",
    @SerializedName("registroPostulante")
    val registrationStage: String = "",
    @SerializedName(".expires")
    val expirationTime: String = ""
)
{
    companion object {
        /**
         * Holds empty strings and zeros; because data class equality compares every property, a
         * reply equals emptyValue only when all its fields are at their defaults.
         */
        val emptyValue = LoginResponse()
    }
}
