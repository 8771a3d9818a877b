/*
 * Holds the text and link fields of a popup payload that Gson reads from JSON. Each property is
 * bound to its JSON key by @SerializedName, not by its Kotlin name. Every property is a nullable
 * String, so a key missing from the payload leaves that property null.
 */
package com.oblavan.order.models.cashpayment

import com.google.gson.annotations.SerializedName

/**
 * Property names can be changed freely, but the annotation strings must match the JSON keys
 * exactly. The sell message keys keep their own spelling, which differs from the property names.
 */
data class PopupHomeContadoResponse(

    @SerializedName("HeaderImage")
    val headerImage: String?,

    @SerializedName("HeaderTitle")
    val headerTitle: String?,

    @SerializedName("HeaderDescription")
    val headerDescription: String?,

    @SerializedName("HeaderConsultora")
    val headerConsultora: String?,

    @SerializedName("SellMesagge")
    val sellMessage: String?,

    @SerializedName("SellMesaggeDigital")
    val sellMessageDigital: String?,

    @SerializedName("SellMesaggeNoDigital")
    val sellMessageNoDigital: String?,

    @SerializedName("TerminosYCondiciones")
    val terminosYCondiciones: String?,

    @SerializedName("Button")
    val button: String?,

    @SerializedName("Link")
    val link: String?,

    @SerializedName("WorkTitle")
    val workTitle: String?,

    @SerializedName("WorkDescription")
    val workDescription: String?,

    @SerializedName("ChkTerminosCondicionesMto")
    val chkTerminosCondicionesMto: String?,

    @SerializedName("ChkTerminosPoliticasMto")
    val chkTerminosPoliticasMto: String?,

    @SerializedName("ChkCertificaNoContratacion")
    val chkCertificaNoContratacion: String?,

    @SerializedName("LnkTerminosCondicionesMto")
    val lnkTerminosCondicionesMto: String?,

    @SerializedName("LnkPoliticaPrivacidadMto")
    val lnkPoliticaPrivacidadMto: String?,
)
